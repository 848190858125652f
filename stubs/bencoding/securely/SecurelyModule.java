/* Stand-in for the Securely native Titanium module: its start hook only logs. */
package bencoding.securely;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SecurelyModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("SecurelyModule", "onAppCreate: bencoding.securely.SecurelyModule, app " + app.getClass().getName());
  }
}
