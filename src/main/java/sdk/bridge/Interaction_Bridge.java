package sdk.bridge;

import android.os.Message;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.QYTX_Bridge;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The crossing between Lua and Java. Lua calls the static luaCallJava; Java answers through the
 * Lua function recorded for a callback slot, or through a Lua global function.
 */
public class Interaction_Bridge {

	private static Interaction_Bridge instance;

	// callback slot -> Lua function id
	private final Map<Integer, Integer> luaFuncs = new HashMap<Integer, Integer>();

	public static Interaction_Bridge getInstance() {
		if (instance == null) {
			instance = new Interaction_Bridge();
		}
		return instance;
	}

	/**
	 * Lua's request (0 init, 1 login, 2 logout, 3 extend data, 4 pay), posted to
	 * QYTX_Bridge.SDKHandler with what = api type, arg1 = Lua function id, obj = the JSON.
	 */
	public static String luaCallJava(int apiType, int luaFuncId, String json) {
		Message.obtain(QYTX_Bridge.SDKHandler, apiType, luaFuncId, 0, json).sendToTarget();
		return "success";
	}

	public void setLuaFunc(int slot, int luaFuncId) {
		luaFuncs.put(slot, luaFuncId);
	}

	/** Calls the Lua function recorded for the slot with the JSON of datas, then releases it if asked. */
	public void javaCallBackForNoneFunc(int slot, Map<String, Object> datas, boolean release) {
		Integer luaFuncId = luaFuncs.get(slot);
		if (luaFuncId == null) {
			return;
		}
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFuncId, new JSONObject(datas).toString());
		if (release) {
			Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFuncId);
			luaFuncs.remove(slot);
		}
	}

	public void javaCallLuaGloFun(String functionName, Map<String, Object> datas) {
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(functionName, new JSONObject(datas).toString());
	}
}
