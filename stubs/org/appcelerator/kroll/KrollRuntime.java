/* Stand-in for the Titanium runtime's KrollRuntime: holds and initialises the app's JS runtime. */
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime {
  private static final String TAG = "KrollRuntime";
  private static KrollRuntime instance;

  public static void init(Context context, KrollRuntime runtime) {
    instance = runtime;
    Log.i(TAG, "init: " + runtime.getClass().getSimpleName());
    runtime.initRuntime();
  }

  protected abstract void initRuntime();
}
