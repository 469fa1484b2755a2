package com.wt.sdk.net;

import android.app.Activity;

/** Asks the WT server to verify a channel login, given its pass-through string. */
public class LoginTask extends WTServerTask {

	public LoginTask(Activity activity, String extension) {
		super("/user/verify");
		params.put("extension", extension);
	}
}
