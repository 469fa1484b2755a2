package com.wt.sdk;

import com.wt.sdk.interfaces.ExitIAPListener;

/**
 * The user plug-in of a channel, driven by WTUser. Every method does nothing here; a channel
 * overrides the ones it supports.
 */
public class WTUserAdapter {

	public void login() {
	}

	public void switchLogin() {
	}

	public void logout() {
	}

	public void submitExtraData(UserExtraData extraData) {
	}

	public void exit(ExitIAPListener exitIAPListener) {
	}

	public boolean isSupportMethod(String methodName) {
		return false;
	}
}
