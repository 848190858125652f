/* Stand-in for the Titanium runtime's V8 JavaScript runtime: keeps the native modules it starts with. */
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
  private static final String TAG = "V8Runtime";
  private final Map<String, Class> externalModules = new LinkedHashMap<>();

  public void addExternalModule(String packageName, Class bootstrap) {
    externalModules.put(packageName, bootstrap);
    Log.i(TAG, "addExternalModule: " + packageName + ", " + bootstrap.getName());
  }

  @Override
  protected void initRuntime() {
    Log.i(TAG, "initRuntime: " + externalModules.keySet());
  }
}
