package com.wt.sdk;

/** The result of a payment, as IWTSDKListener.onPayResult receives it. */
public class PayResult {
}
