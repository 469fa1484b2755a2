// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.common;

/** Told whether the channel let the game exit. */
public interface ExitListener {

	void fail(String message);

	void ExitSuccess(String message);
}
