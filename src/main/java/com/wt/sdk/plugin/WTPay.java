package com.wt.sdk.plugin;

import com.wt.sdk.PayParam;
import com.wt.sdk.QYTXSDK;
import com.wt.sdk.WTSDK;

/** The game's purchases, handed to the channel with the game Activity. */
public class WTPay {

	private static WTPay instance;

	public static WTPay getInstance() {
		if (instance == null) {
			instance = new WTPay();
		}
		return instance;
	}

	public void pay(PayParam payParam) {
		QYTXSDK.getInstance().pay(WTSDK.getInstance().getContext(), payParam);
	}
}
