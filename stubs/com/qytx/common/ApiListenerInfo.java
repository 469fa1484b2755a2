// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.common;

/** Gets the answer of a channel login or payment. */
public class ApiListenerInfo {

	public void onSuccess(Object response) {
	}
}
