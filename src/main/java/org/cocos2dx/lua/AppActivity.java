package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wt.sdk.WTSDK;
import com.wt.sdk.interfaces.ExitIAPListener;
import com.wt.sdk.plugin.WTUser;

/**
 * The game's launcher Activity (the Cocos2d-x template's name; the engine's view is not part of
 * this project, so a plain Activity). It registers SmsIAPListener, initialises the WT SDK with
 * itself and hands its lifecycle and result events to WTSDK; the back key asks the channel to exit.
 */
public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WTSDK.getInstance().setSDKListener(new SmsIAPListener());
		WTSDK.getInstance().init(this);
		WTSDK.getInstance().onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		WTSDK.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		WTSDK.getInstance().onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		WTSDK.getInstance().onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		WTSDK.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		WTSDK.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		WTSDK.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WTSDK.getInstance().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		WTSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		WTUser.getInstance().exit(new ExitIAPListener() {
			@Override
			public void onFinish() {
				finish();
			}
		});
	}
}
