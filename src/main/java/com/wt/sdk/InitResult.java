package com.wt.sdk;

/** The result of an SDK init, as IWTSDKListener.onInitResult receives it. */
public class InitResult {
}
