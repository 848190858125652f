/* Stand-in for the Titanium runtime's KrollModule: records the native modules' metadata. */
package org.appcelerator.kroll;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class KrollModule {
  private static final String TAG = "KrollModule";
  private static final List<KrollModuleInfo> customModuleInfos = new ArrayList<>();

  public static void addCustomModuleInfo(KrollModuleInfo info) {
    customModuleInfos.add(info);
    Log.i(TAG, "addCustomModuleInfo: " + info);
  }
}
