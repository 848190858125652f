/* Stand-in for the actionbarextras native Titanium module: its start hook only logs. */
package com.alcoapps.actionbarextras;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ActionbarextrasModule {
  public static void onAppCreate(TiApplication app) {
    Log.i("ActionbarextrasModule", "onAppCreate: com.alcoapps.actionbarextras.ActionbarextrasModule, app " + app.getClass().getName());
  }
}
