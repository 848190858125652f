/* Stand-in for the Titanium runtime's KrollAssetHelper: reads app assets, asking the decryptor first. */
package org.appcelerator.kroll.util;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class KrollAssetHelper {
  private static final String TAG = "KrollAssetHelper";
  private static AssetCrypt assetCrypt;
  private static AssetManager assetManager;

  public interface AssetCrypt {
    String readAsset(String path);
  }

  public static void setAssetCrypt(AssetCrypt crypt) {
    assetCrypt = crypt;
    Log.i(TAG, "setAssetCrypt: " + crypt.getClass().getName());
  }

  static void setAssetManager(AssetManager manager) {
    assetManager = manager;
  }

  public static String readAsset(String path) {
    String asset = assetCrypt == null ? null : assetCrypt.readAsset(path);
    if (asset != null) {
      return asset;
    }
    try (InputStream in = assetManager.open(path)) {
      Log.i(TAG, "readAsset: " + path + " (plain)");
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (IOException e) {
      Log.w(TAG, "readAsset: no asset " + path);
      return null;
    }
  }
}
