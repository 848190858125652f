/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a compile-time constant and no state is kept.
 * StAugustineSCollegeApplication creates one instance at startup and assigns it to appInfo before
 * the base onCreate runs.
 */
package com.ixrenia.augustinecollege;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class StAugustineSCollegeAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The TiApplication argument is accepted but neither stored nor read.
	 */
	public StAugustineSCollegeAppInfo(TiApplication app) {
	}

	public String getBuildType() {
		return "";
	}

	public boolean isAnalyticsEnabled() {
		return false;
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getCopyright() {
		return "2020 by Example Publisher";
	}

	public String getDeployType() {
		return "production";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	public String getIcon() {
		return "@mipmap/ic_launcher.png";
	}

	public String getId() {
		return "com.ixrenia.augustinecollege";
	}

	public String getName() {
		return "Sample College";
	}

	public String getPublisher() {
		return "Example Publisher";
	}

	public String getUrl() {
		return "https://publisher.example";
	}

	/**
	 * Same string as BuildConfig.VERSION_NAME; both are literals, so a version change must touch
	 * both.
	 */
	public String getVersion() {
		return "5.0.2";
	}
}
