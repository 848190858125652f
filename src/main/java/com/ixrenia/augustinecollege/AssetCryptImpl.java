package com.ixrenia.augustinecollege;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Asset decryptor installed at startup; this build holds no encrypted asset, so it decodes none.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Answers null for every path, so the runtime reads the plain asset instead.
	 */
	public String readAsset(String path) {
		// The fall-through test that reads plain.txt depends on this null.
		return null;
	}
}
