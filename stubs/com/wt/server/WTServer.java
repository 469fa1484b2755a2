// Stand-in for the WT game server (a game's server, not to be had here): a small HTTP server on
// loopback that verifies channel logins (/user/verify) and creates orders (/pay/order).
package com.wt.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public class WTServer {

	private final HttpServer server;
	// channel uid -> WT userID, so that an account keeps its userID
	private final Map<String, Long> userIDs = new HashMap<String, Long>();
	private final AtomicLong lastOrder = new AtomicLong();

	public WTServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/user/verify", this::handle);
		server.createContext("/pay/order", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	// The pass-through must be appId*+*uid*+*gametoken*+*sessid*+*2.
	private JSONObject verify(Map<String, String> form) throws JSONException {
		String[] parts = form.getOrDefault("extension", "").split(Pattern.quote("*+*"), -1);
		if (parts.length != 5 || !parts[0].matches("\\d+") || parts[1].isEmpty() || parts[2].isEmpty()
				|| parts[3].isEmpty() || !parts[4].equals("2")) {
			return new JSONObject().put("state", 0).put("msg", "bad extension");
		}
		long userID;
		synchronized (userIDs) {
			userID = userIDs.computeIfAbsent(parts[1], uid -> 100001L + userIDs.size());
		}
		JSONObject data = new JSONObject()
				.put("userID", String.valueOf(userID))
				.put("token", UUID.randomUUID().toString().replace("-", ""))
				.put("platform", form.get("channelID"))
				.put("chanenlLable", "qytx")
				.put("channelName", "QYTX");
		return new JSONObject().put("state", 1).put("data", data);
	}

	private JSONObject order(Map<String, String> form) throws JSONException {
		String money = form.getOrDefault("money", "");
		if (!money.matches("\\d+") || Long.parseLong(money) <= 0) {
			return new JSONObject().put("state", 0).put("msg", "bad money");
		}
		String orderID = form.get("appID") + System.currentTimeMillis() + lastOrder.incrementAndGet();
		return new JSONObject().put("state", 1).put("data", new JSONObject().put("orderID", orderID));
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		String answer;
		try {
			answer = (exchange.getHttpContext().getPath().equals("/user/verify") ? verify(form) : order(form)).toString();
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
