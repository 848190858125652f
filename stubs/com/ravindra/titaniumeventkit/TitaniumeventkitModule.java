/* Stand-in for the titaniumeventkit native Titanium module: its start hook only logs. */
package com.ravindra.titaniumeventkit;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TitaniumeventkitModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("TitaniumeventkitModule", "onAppCreate: com.ravindra.titaniumeventkit.TitaniumeventkitModule, app " + app.getClass().getName());
  }
}
