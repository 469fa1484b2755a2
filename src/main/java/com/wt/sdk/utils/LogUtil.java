/*
 * Forwards error logs unchanged to android.util.Log.e.
 */
package com.wt.sdk.utils;

import android.util.Log;

/** The SDK's log. */
public class LogUtil {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
