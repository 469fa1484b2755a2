package com.wt.sdk;

import android.content.Intent;

/**
 * Receives the game Activity's lifecycle and result events from WTSDK. Every method does nothing
 * here; a channel overrides the ones it needs.
 */
public class ActivityCallbackAdapter {

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onBackPressed() {
	}

	public void onCreate() {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onResume() {
	}

	public void onNewIntent(Intent newIntent) {
	}

	public void onStop() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
