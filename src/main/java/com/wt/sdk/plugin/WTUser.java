package com.wt.sdk.plugin;

import com.wt.sdk.QYTXUser;
import com.wt.sdk.UserExtraData;
import com.wt.sdk.WTSDK;
import com.wt.sdk.WTUserAdapter;
import com.wt.sdk.interfaces.ExitIAPListener;

/**
 * The game's user calls (login, account switch, role data, exit), handed to the channel's user
 * plug-in that init creates.
 */
public class WTUser {

	private static WTUser instance;

	private WTUserAdapter userPlugin;

	public static WTUser getInstance() {
		if (instance == null) {
			instance = new WTUser();
		}
		return instance;
	}

	public void init() {
		userPlugin = new QYTXUser(WTSDK.getInstance().getContext());
	}

	public void login() {
		userPlugin.login();
	}

	public void switchLogin() {
		userPlugin.switchLogin();
	}

	public void submitExtraData(UserExtraData extraData) {
		userPlugin.submitExtraData(extraData);
	}

	public void exit(ExitIAPListener exitIAPListener) {
		userPlugin.exit(exitIAPListener);
	}
}
