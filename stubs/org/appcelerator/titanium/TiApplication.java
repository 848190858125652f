/* Stand-in for the Titanium runtime's TiApplication: keeps and posts the app's metadata. */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application {
  private static final String TAG = "TiApplication";

  protected ITiAppInfo appInfo;

  @Override
  public void onCreate() {
    super.onCreate();
    Log.i(TAG, "onCreate");
  }

  protected void postAppInfo() {
    Log.i(TAG, "appInfo: " + appInfo.getName() + ", " + appInfo.getId() + ", "
        + appInfo.getVersion() + ", " + appInfo.getDeployType());
  }

  protected void postOnCreate() {
    Log.i(TAG, "postOnCreate");
  }

  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
