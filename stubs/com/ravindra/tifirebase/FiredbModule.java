/* Stand-in for the firedb native Titanium module: its start hook only logs. */
package com.ravindra.tifirebase;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class FiredbModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("FiredbModule", "onAppCreate: com.ravindra.tifirebase.FiredbModule, app " + app.getClass().getName());
  }
}
