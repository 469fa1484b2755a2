/*
 * Tests start-up: the manifest's application class is used, and the channel sees its init and each
 * lifecycle step in order.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wt.sdk.WTApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

import sdk.bridge.Interaction_Bridge;

public class StartTest extends AppTestBase {

	@Test
	public void startInitialisesTheChannelAndHandsItTheLifecycle() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof WTApplication);
		app.pause().stop().destroy();

		// "init success" comes only after onResume, so the channel init finishes once the Activity
		// is resumed.
		assertEquals(Arrays.asList("initInterface appId=3011", "onCreate", "onResume", "init success", "onPause",
				"onStop", "onDestroy"), channel());
	}

	@Test
	public void luaInitRequestRecordsCallbackSlotZero() {
		send(0, 7, "{\"appId\":\"1001\"}");

		// Request 0 recorded Lua function 7 in slot 0. Calling slot 0 with an empty map sends it
		// {}, and release false keeps the slot.
		Interaction_Bridge.getInstance().javaCallBackForNoneFunc(0, new HashMap<String, Object>(), false);
		assertEquals(Arrays.asList("function 7 {}"), lua());
	}
}
