// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.common;

/** Told whether channel init succeeded. */
public interface InitListener {

	void fail(String message);

	void Success(String message);
}
