/*
 * Tests the pay request, Lua request 4. Each request asks the WT server for an order id. The
 * channel receives a payment only after a login, with a complete JSON and an order that the server
 * accepts.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PayTest extends AppTestBase {

	/**
	 * Money is in fen, so 600 is 6 yuan. The keys are spelled as Lua sends them.
	 */
	private static final String PAY = "{\"serverID\":\"3\",\"serverName\":\"S3\",\"sPlayerID\":\"p9\",\"nickName\":\"Ann\","
			+ "\"money\":600,\"productName\":\"60元宝\",\"productId\":\"g60\",\"accountID\":\"a1\",\"offical_grade\":12,"
			+ "\"productDesc\":\"60 gold\",\"vip\":\"2\",\"playerID\":\"p9\"}";

	/** The order ids that the WT server gave, as QYTXSDK logged its answers. */
	private static List<String> orderIds() throws Exception {
		List<String> ids = new ArrayList<String>();
		for (String message : logs("QYTXSDK")) {
			// Keeps only the log lines that carry the server's order answer and takes data.orderID
			// from each.
			if (message.startsWith("获取订单号返回：")) {
				ids.add(new JSONObject(message.substring("获取订单号返回：".length())).getJSONObject("data").getString("orderID"));
			}
		}
		return ids;
	}

	@Test
	public void payRequestReachesTheChannelWithTheServersOrderId() throws Exception {
		login();

		send(4, 14, PAY);
		send(4, 14, PAY);

		List<String> orderIds = orderIds();
		assertEquals(2, channel("payment ").size());
		assertNotEquals(orderIds.get(0), orderIds.get(1));
		String payment = channel("payment ").get(0);
		// amount=6 comes from money 600 in fen. extrainfo joins accountID, the channel uid,
		// playerID, serverID, productId, a 1 and vip with "**".
		assertTrue(payment, payment.contains(" billno=" + orderIds.get(0) + " amount=6 extrainfo=a1**" + channelUid()
				+ "**p9**3**g60**1**2 "));
		assertTrue(payment, payment.contains(" roleid=p9 rolename=Ann rolelevel=12 serverid=3"));
	}

	@Test
	public void payBeforeLoginWithAMissingKeyOrRefusedByTheServerReachesNoPayment() throws Exception {
		// Sent before any login, so no payment may follow.
		send(4, 14, PAY);

		login();
		// Renaming the playerID key leaves a required key missing, so no payment follows.
		send(4, 14, PAY.replace("\"playerID\":\"p9\"", "\"player\":\"p9\""));

		// A money of 0 is refused by the server with state 0. The answer is still logged, but no
		// payment follows.
		send(4, 14, PAY.replace("\"money\":600", "\"money\":0"));
		assertTrue(logs("QYTXSDK").contains("获取订单号返回：{\"state\":0,\"msg\":\"bad money\"}"));
		assertTrue(channel("payment ").isEmpty());
	}
}
