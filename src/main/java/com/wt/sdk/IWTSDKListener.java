package com.wt.sdk;

import com.wt.sdk.verify.WToken;

/**
 * Receives the SDK's results. The game registers one with WTSDK.setSDKListener.
 */
public interface IWTSDKListener {

	void onAuthResult(WToken authResult);

	void onLoginResult(String loginResult);

	void onSwitchAccount();

	void onSwitchAccount(String loginResult);

	void onLogout();

	void onInitResult(InitResult initResult);

	void onPayResult(PayResult payResult);

	void onResult(int code, String extra);
}
