package com.wt.sdk;

import java.util.Properties;

/**
 * The SDK settings (WT_AppID, WT_AppKey, WT_ChannelID, GameID, GameKey, PayKey, WT_ServerURL), as
 * read from the settings file in the app's assets.
 */
public class SDKParams {

	private Properties params;

	public SDKParams(Properties params) {
		this.params = params;
	}

	public String getString(String key) {
		return params.getProperty(key);
	}

	public int getInt(String key) {
		return Integer.parseInt(getString(key));
	}
}
