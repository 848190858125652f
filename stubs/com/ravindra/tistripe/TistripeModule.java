/* Stand-in for the tistripe native Titanium module: its start hook only logs. */
package com.ravindra.tistripe;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class TistripeModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("TistripeModule", "onAppCreate: com.ravindra.tistripe.TistripeModule, app " + app.getClass().getName());
  }
}
