// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.common;

/** Told when the channel's account logs out, as it does on an account switch. */
public class UserApiListenerInfo {

	public void onLogout(Object response) {
	}
}
