/* Stand-in for the Titanium runtime's KrollAssetCache: gives KrollAssetHelper the app's assets. */
package org.appcelerator.kroll.util;

import android.content.Context;
import android.util.Log;

public final class KrollAssetCache {
  private static final String TAG = "KrollAssetCache";

  public static void init(Context context) {
    KrollAssetHelper.setAssetManager(context.getAssets());
    Log.i(TAG, "init");
  }
}
