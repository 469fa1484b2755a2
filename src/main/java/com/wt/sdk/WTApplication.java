/*
 * Keeps the channel application's setup by calling each super method first, then hands the app,
 * context or configuration to WTSDK's matching hook.
 */
package com.wt.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.qytx.common.QYTXApplication;

public class WTApplication extends QYTXApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		WTSDK.getInstance().onAppCreate(this);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		WTSDK.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		WTSDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}
}
