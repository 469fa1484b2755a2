// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here). Init
// succeeds; login gives a new session of the current account; switchAccount logs the account out,
// moves to the next account and logs it in through the last login listener; payment logs the
// purchase and answers unpaid; the rest is logged under the tag QYTXApi.
package com.qytx.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qytx.model.LoginMessageinfo;
import com.qytx.model.PaymentInfo;

import java.util.UUID;

public class QYTXApi {

	private static final String TAG = "QYTXApi";

	private static int account = 1;
	private static UserApiListenerInfo userListener;
	private static ApiListenerInfo loginListener;

	// Init answers later on the main thread, as a channel SDK does once its setup is done.
	public static void initInterface(Activity activity, int appId, String appKey, final InitListener listener) {
		Log.i(TAG, "initInterface appId=" + appId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "init success");
				listener.Success("init success");
			}
		});
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		userListener = listener;
	}

	public static void login(Activity activity, int appId, String appKey, ApiListenerInfo listener) {
		loginListener = listener;
		startSession();
	}

	public static void switchAccount() {
		Log.i(TAG, "switchAccount from qytx" + account);
		userListener.onLogout("switch account");
		account++;
		startSession();
	}

	private static void startSession() {
		String uid = "qytx" + account;
		String time = String.valueOf(System.currentTimeMillis() / 1000);
		Log.i(TAG, "login uid=" + uid);
		loginListener.onSuccess(new LoginMessageinfo("1", "login success", uid,
				UUID.randomUUID().toString(), UUID.randomUUID().toString(), time));
	}

	public static void setExtData(Activity activity, String type, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName, String balance, String vip, String partyName, String roleCTime,
			String roleLevelMTime) {
		Log.i(TAG, "setExtData type=" + type + " roleId=" + roleId + " roleName=" + roleName + " roleLevel=" + roleLevel
				+ " zoneId=" + zoneId + " zoneName=" + zoneName + " balance=" + balance + " vip=" + vip
				+ " partyName=" + partyName + " roleCTime=" + roleCTime + " roleLevelMTime=" + roleLevelMTime);
	}

	public static void payment(Activity activity, PaymentInfo paymentInfo, ApiListenerInfo listener) {
		Log.i(TAG, "payment " + paymentInfo);
		listener.onSuccess("unpaid");
	}

	public static void exit(Activity activity, ExitListener listener) {
		Log.i(TAG, "exit");
		listener.ExitSuccess("exit");
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onstop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult requestCode=" + requestCode + " resultCode=" + resultCode);
	}
}
