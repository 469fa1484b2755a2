/*
 * Tests login and account switching end to end. Lua requests go in through the static bridge
 * entry, and the assertions read what Lua received from the log. The last test puts a server that
 * answers {"state":0} on the same port, then restores a new WTServer so later tests find a working
 * one.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.wt.sdk.WTSDK;
import com.wt.server.WTServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class LoginTest extends AppTestBase {

	@Test
	public void loginRequestGivesLuaTheVerifiedAccount() throws Exception {
		JSONObject first = login();

		assertEquals("success", first.getString("result"));
		assertEquals(WTSDK.getInstance().getSDKParams().getString("WT_ChannelID"), first.getString("WT_ChannelID"));
		// "27" is also the sdk_channelId that Lua receives after a switch.
		assertEquals("27", first.getString("platform"));
		assertTrue(first.getString("token").length() > 0);

		// A second login keeps the same userID but gets a new token, so each verification issues a
		// token of its own.
		JSONObject second = login();
		assertEquals(first.getString("userID"), second.getString("userID"));
		assertNotEquals(first.getString("token"), second.getString("token"));
	}

	@Test
	public void logoutRequestSwitchesAccountAndGivesLuaTheNewOne() throws Exception {
		JSONObject first = login();

		// Request 2 is logout. Lua entry 0 is login's callback 11, then the global g_logoutFunc
		// runs, then callback 12 receives the new account.
		send(2, 12, "{}");

		assertEquals("global g_logoutFunc {}", lua().get(1));
		assertTrue(lua().get(2).startsWith("function 12 "));
		JSONObject switched = luaCallback(12);
		assertEquals("success", switched.getString("result"));
		assertNotEquals(first.getString("userID"), switched.getString("userID"));
		assertEquals("27", switched.getString("sdk_channelId"));
		// The key is spelled as the bridge sends it.
		assertEquals("qytx", switched.getString("sdk_chanenlLable"));
		assertEquals("QYTX", switched.getString("sdk_channelName"));
	}

	@Test
	public void loginBeforeChannelInitSucceededGivesLuaNothing() throws Exception {
		// Starts over with new singletons and only creates the Activity, so it never resumes.
		// StartTest shows that "init success" comes after onResume, so this login runs before the
		// channel init has succeeded.
		newSdk();
		Robolectric.buildActivity(AppActivity.class).create();
		QYTX_Bridge.getInstance().login("{}", 11);
		idle();

		assertTrue(lua().isEmpty());
	}

	@Test
	public void verificationAnsweredWithStateZeroGivesTheWaitingLuaCallbackAFailure() throws Exception {
		login();
		// Frees the port so the refusing server can bind to it.
		server.stop();
		HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), serverPort), 0);
		refusing.createContext("/", exchange -> {
			byte[] body = "{\"state\":0}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		refusing.start();
		try {
			// Logout runs first so callback 12 is left waiting. Then a fresh login on 11 is
			// refused too, and both callbacks get "fail".
			send(2, 12, "{}");
			send(1, 11, "{}");
		} finally {
			refusing.stop(0);
			server = new WTServer(serverPort);
			server.start();
		}

		assertEquals("fail", luaCallback(12).getString("result"));
		assertEquals("fail", luaCallback(11).getString("result"));
	}
}
