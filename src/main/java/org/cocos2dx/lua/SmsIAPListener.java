/*
 * Receives WT SDK events and turns the verified login and account-switch JSON into flat maps for
 * Lua, holding result, reason, token, user and channel fields. SDK failures become maps with
 * result set to fail. Each handler builds its own map and shares no state with the others. Parsing
 * errors are only printed, and Lua then gets no reply.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.wt.sdk.IWTSDKListener;
import com.wt.sdk.InitResult;
import com.wt.sdk.PayResult;
import com.wt.sdk.WTSDK;
import com.wt.sdk.utils.LogUtil;
import com.wt.sdk.verify.WToken;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.bridge.Interaction_Bridge;

/**
 * Passes verified SDK results to Lua. Login uses callback id 1 and account switch uses id 2, the
 * same numbers QYTX_Bridge.login and logout register; a failed login check goes through onResult to
 * the one of them that waits. Logout calls a Lua global. The other callbacks do nothing.
 */
public class SmsIAPListener implements IWTSDKListener {

    @Override
    public void onAuthResult(WToken authResult) {
    }

    @Override
    public void onLoginResult(String loginResult) {

        Log.e("SmsIAPListener","---------------登陆验证结果");
        try {
			LogUtil.e("登录用户信息(已验证):%s", loginResult);
			JSONObject jsonObj = new JSONObject(loginResult);
			
			// The payload must hold a data object with token, userID, platform and WT_ChannelID;
			// if any key is missing, getString throws and no success map reaches callback 1.
			JSONObject dataObj = jsonObj.getJSONObject("data");
			
			String token = dataObj.getString("token");
			String userID = dataObj.getString("userID");
			Log.e("SmsIAPListener","userID:"+userID);
			String platform = dataObj.getString("platform");
			Log.e("SmsIAPListener","platform:"+platform);
			String WT_ChannelID = dataObj.getString("WT_ChannelID");
			Log.e("SmsIAPListener","WT_ChannelID:"+WT_ChannelID);			
			 Map<String,Object> datas = new HashMap<String,Object>();
		        datas.put("result", "success");
		        datas.put("reason","登录成功");
		        datas.put("token",token);
		        datas.put("userID",userID);
		        datas.put("platform",platform);
		        datas.put("WT_ChannelID",WT_ChannelID);
				int LuaFuncId = 1;
                Log.e("SmsIAPListener","datas:"+datas.toString());
				// Every call to javaCallBackForNoneFunc in this class passes false as its third
				// argument.
				Interaction_Bridge.getInstance().javaCallBackForNoneFunc(LuaFuncId, datas, false);
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }

    @Override
    public void onSwitchAccount() {
    }

    @Override
    public void onSwitchAccount(String loginResult) {
        try {
			LogUtil.e("切换账号用户信息(已验证):%s", loginResult);
			JSONObject jsonObj = new JSONObject(loginResult);

			JSONObject dataObj = jsonObj.getJSONObject("data");
			String token = dataObj.getString("token");
			String userID = dataObj.getString("userID");
			String platform = dataObj.getString("platform");
			String WT_ChannelID = dataObj.getString("WT_ChannelID");

			// Reads platform a second time, so sdk_channelId always equals platform. chanenlLable
			// and channelName are also required; without them the whole reply is dropped.
			String sdk_channelId = dataObj.getString("platform");
			String sdk_chanenlLable = dataObj.getString("chanenlLable");
			String sdk_channelName = dataObj.getString("channelName");
			
			 Map<String,Object> datas = new HashMap<String,Object>();
		        datas.put("result", "success");
		        datas.put("reason","切换账号成功");
		        
		        datas.put("token",token);
		        datas.put("userID",userID);
		        datas.put("platform",platform);
		        datas.put("WT_ChannelID",WT_ChannelID);
                datas.put("sdk_channelId", sdk_channelId);
                datas.put("sdk_chanenlLable", sdk_chanenlLable);
                datas.put("sdk_channelName", sdk_channelName);
                int LuaFuncId = 2;
				Interaction_Bridge.getInstance().javaCallBackForNoneFunc(LuaFuncId, datas, false);		    
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }

    @Override
    public void onLogout() {
        LogUtil.e("SDK----注销操作", "----------------回到到lua登出游戏！！！！");
        Map<String, Object> datas = new HashMap<String, Object>();
        // The map is empty, so g_logoutFunc receives no fields, and this path uses no callback id.
        Interaction_Bridge.getInstance().javaCallLuaGloFun("g_logoutFunc",datas);
    }

    @Override
    public void onInitResult(InitResult initResult) {
    }

    @Override
    public void onPayResult(PayResult payResult) {
    }

    @Override
    public void onResult(int code, String extra) {
        Map<String, Object> datas = new HashMap<String, Object>();
        datas.put("result", "fail");
        datas.put("reason", extra);
        // Any code other than CODE_SWITCH_ACCOUNT_FAIL, including failures unrelated to login,
        // goes to id 1, with extra as the reason.
        int LuaFuncId = code == WTSDK.CODE_SWITCH_ACCOUNT_FAIL ? 2 : 1;
        Interaction_Bridge.getInstance().javaCallBackForNoneFunc(LuaFuncId, datas, false);
    }

}
