/* Stand-in for the Titanium runtime's ITiAppInfo: the app metadata getters that the app writes. */
package org.appcelerator.titanium;

public interface ITiAppInfo {
  String getBuildType();
  boolean isAnalyticsEnabled();
  boolean isFullscreen();
  String getCopyright();
  String getDeployType();
  String getDescription();
  String getGUID();
  String getIcon();
  String getId();
  String getName();
  String getPublisher();
  String getUrl();
  String getVersion();
}
