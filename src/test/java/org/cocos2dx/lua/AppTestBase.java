package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wt.sdk.QYTXSDK;
import com.wt.sdk.WTSDK;
import com.wt.server.WTServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import sdk.bridge.Interaction_Bridge;

/**
 * Starts the app as the Android host does (WTApplication and AppActivity from the manifest) with
 * the WT server stand-in on the settings' address, and plays the Lua side through the static entry.
 * Server tasks run in place, so idling the main looper finishes a request's whole chain.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	static WTServer server;
	static int serverPort;
	protected ActivityController<AppActivity> app;

	@Before
	public void launchApp() throws Exception {
		newSdk();
		if (server == null) {
			serverPort = URI.create(WTSDK.getInstance().getSDKParams().getString("WT_ServerURL")).getPort();
			server = new WTServer(serverPort);
			server.start();
		}
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		app = Robolectric.buildActivity(AppActivity.class).setup();
		idle();
	}

	/** The SDK's singletons outlive a test: each test starts from new ones. */
	protected static void newSdk() throws Exception {
		for (Class<?> type : new Class<?>[] {QYTXSDK.class, Interaction_Bridge.class}) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getType() == type) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void send(int apiType, int luaFuncId, String json) {
		Interaction_Bridge.luaCallJava(apiType, luaFuncId, json);
		idle();
	}

	protected static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** What reached the channel stand-in. */
	protected static List<String> channel() {
		return logs("QYTXApi");
	}

	/** What reached the channel stand-in, of the calls that start with prefix. */
	protected static List<String> channel(String prefix) {
		List<String> calls = new ArrayList<String>();
		for (String message : channel()) {
			if (message.startsWith(prefix)) {
				calls.add(message);
			}
		}
		return calls;
	}

	/** What Lua received. */
	protected static List<String> lua() {
		return logs("Cocos2dxLuaJavaBridge");
	}

	/** The JSON that the last call of a Lua function got, or null. */
	protected static JSONObject luaCallback(int luaFuncId) throws Exception {
		String prefix = "function " + luaFuncId + " ";
		JSONObject last = null;
		for (String message : lua()) {
			if (message.startsWith(prefix)) {
				last = new JSONObject(message.substring(prefix.length()));
			}
		}
		return last;
	}

	/** A verified login through Lua request 1; the JSON that Lua callback 1 got. */
	protected static JSONObject login() throws Exception {
		send(1, 11, "{}");
		return luaCallback(11);
	}

	/** The channel uid of the last channel login. */
	protected static String channelUid() {
		List<String> logins = channel("login uid=");
		return logins.get(logins.size() - 1).substring("login uid=".length());
	}
}
