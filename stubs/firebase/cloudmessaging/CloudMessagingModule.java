/* Stand-in for the titanium-firebase-cloud-messaging native Titanium module: its start hook only logs. */
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("CloudMessagingModule", "onAppCreate: firebase.cloudmessaging.CloudMessagingModule, app " + app.getClass().getName());
  }
}
