/*
 * Implements WTSDK's user interface for this channel by logging each call and then delegating it
 * to the shared QYTXSDK instance. Construction starts channel initialization with WTSDK's
 * parameters, so an instance must exist before login or any other call can take effect.
 */
package com.wt.sdk;

import android.app.Activity;
import android.util.Log;

import com.wt.sdk.interfaces.ExitIAPListener;

public class QYTXUser extends WTUserAdapter {
	private String TAG="QYTXUser";
	private Activity activity;
	
	public QYTXUser(Activity act) {
		activity = act; 
		
		
		//初始化SDK
		Log.e(TAG, "-------------initSDK");
		QYTXSDK.getInstance().initSDK(activity, WTSDK.getInstance().getSDKParams());
	}
	
	private void doSplash(){
		Log.e(TAG, "-------------doSplash");
		QYTXSDK.getInstance().splash();
	}
	
	//游戏账号登陆
	@Override
	public void login() {
		Log.e(TAG, "-------------loginSDK");
		QYTXSDK.getInstance().login();
	}
	@Override
	public void switchLogin() {
		Log.e(TAG, "-------------switchLogin");
		QYTXSDK.getInstance().switchLogin();
	}

	@Override
	public void logout() {
		Log.e(TAG, "-------------logout");
		QYTXSDK.getInstance().logout();
	}
	
	@Override
	public void submitExtraData(UserExtraData extraData) {
		
		Log.e(TAG, "-------------submitExtraData");
		QYTXSDK.getInstance().submitExtendData(extraData);
	}
	
	@Override
	public void exit(ExitIAPListener exitIAPListener) {
		Log.e(TAG, "-------------exit");
		QYTXSDK.getInstance().exit(exitIAPListener);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Reports every method name as unsupported.
		return false;
	}
}
