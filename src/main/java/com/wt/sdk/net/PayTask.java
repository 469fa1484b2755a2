/*
 * Builds the /pay/order request from a PayParam. The base class puts appID and channelID first,
 * then these lines add the purchase fields in the order written. The base class's doInBackground
 * sends the fields in that order.
 */
package com.wt.sdk.net;

import android.app.Activity;

import com.wt.sdk.PayParam;

/** Asks the WT server for the order id of a purchase. */
public class PayTask extends WTServerTask {

	public PayTask(Activity activity, PayParam payParam) {
		super("/pay/order");
		params.put("puId", payParam.getPuId());
		params.put("roleId", payParam.getRoleId());
		params.put("roleName", payParam.getRoleName());
		params.put("roleLevel", String.valueOf(payParam.getRoleLevel()));
		params.put("serverId", payParam.getServerId());
		params.put("serverName", payParam.getServerName());
		params.put("productId", payParam.getProductId());
		params.put("productName", payParam.getProductName());
		params.put("productDesc", payParam.getProductDesc());
		// Money goes out in fen as decimal text, so a setMoney(600) is sent as money=600.
		params.put("money", String.valueOf(payParam.getMoney()));
		params.put("vip", payParam.getVip());
		params.put("extension", payParam.getExtension());
	}
}
