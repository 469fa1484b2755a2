package com.wt.sdk.verify;

/** A verified login token, as IWTSDKListener.onAuthResult receives it. */
public class WToken {
}
