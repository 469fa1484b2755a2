/*
 * Holds the single shared SDK state and routes calls both ways. onAppAttachBaseContext loads the
 * settings that every server task reads. init stores the Activity and creates the channel's user
 * plug-in. Activity lifecycle and result calls go to the registered ActivityCallbackAdapter, while
 * login, switch, logout and result codes go to the IWTSDKListener. The calls must come in order:
 * settings before any server task is built, setActivityCallback before the Activity forwards its
 * first event, setSDKListener before the channel reports, and init before WTUser or WTPay is used.
 */
package com.wt.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.wt.sdk.plugin.WTUser;
import com.wt.sdk.utils.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The WT SDK's centre: it holds the SDK settings, the game Activity and the game's listener, hands
 * the Activity's events to the channel's callback, and the channel's results to the listener.
 */
public class WTSDK {

	private static final String TAG = "WTSDK";
	/**
	 * Read from the app's assets. The keys it must supply are the ones SDKParams lists.
	 */
	private static final String CONFIG_FILE = "wt_sdk_config.properties";

	// onResult的结果码
	public static final int CODE_LOGIN_FAIL = 1;
	public static final int CODE_SWITCH_ACCOUNT_FAIL = 2;

	/**
	 * Created on first use and shared by every caller. AppTestBase.newSdk does not reset this
	 * field, so loaded settings carry over from one test to the next.
	 */
	private static WTSDK instance;

	private SDKParams sdkParams;
	private Activity context;
	private IWTSDKListener listener;
	private ActivityCallbackAdapter activityCallback;

	public static WTSDK getInstance() {
		if (instance == null) {
			instance = new WTSDK();
		}
		return instance;
	}

	// 读取SDK参数
	public void onAppAttachBaseContext(Application application, Context base) {
		// The try-with-resources closes the asset stream even when load fails. On an IOException
		// only a log line is written and sdkParams keeps its earlier value, which is null on a
		// first start.
		try (InputStream in = base.getAssets().open(CONFIG_FILE)) {
			Properties properties = new Properties();
			properties.load(in);
			sdkParams = new SDKParams(properties);
		} catch (IOException e) {
			LogUtil.e(TAG, "读取SDK参数失败: " + e);
		}
	}

	public void onAppCreate(Application application) {
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setSDKListener(IWTSDKListener listener) {
		this.listener = listener;
	}

	// 初始化SDK: 创建渠道的用户插件
	public void init(Activity activity) {
		// Has to be set before WTUser.init runs, because that init passes getContext() to the
		// channel's user plug-in.
		context = activity;
		WTUser.getInstance().init();
	}

	public Activity getContext() {
		return context;
	}

	public void setActivityCallback(ActivityCallbackAdapter callback) {
		activityCallback = callback;
	}

	/**
	 * Passes the channel's result text on to the game's listener unchanged.
	 */
	public void onLoginResult(String result) {
		listener.onLoginResult(result);
	}

	public void onSwitchAccount(String result) {
		listener.onSwitchAccount(result);
	}

	public void onLogout() {
		listener.onLogout();
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onCreate() {
		activityCallback.onCreate();
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onNewIntent(Intent newIntent) {
		activityCallback.onNewIntent(newIntent);
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}
}
