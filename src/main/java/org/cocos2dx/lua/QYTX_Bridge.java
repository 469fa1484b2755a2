/*
 * Takes requests from Lua as Handler messages and routes each one to one of five methods on a
 * single shared instance. In each message, what picks the action, arg1 holds the Lua callback id
 * and obj holds a JSON string. Each method reads the JSON and hands the data to the WT SDK user or
 * pay object. It then stores the callback id with Interaction_Bridge under a fixed slot from 0 to
 * 4, so that a later SDK event can answer Lua. Every method returns "success" whatever happened,
 * so the return value says nothing about the outcome.
 */
package org.cocos2dx.lua;

import android.os.Handler;
import android.os.Message;

import com.wt.sdk.PayParam;
import com.wt.sdk.UserExtraData;
import com.wt.sdk.plugin.WTPay;
import com.wt.sdk.plugin.WTUser;
import com.wt.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.bridge.Interaction_Bridge;
import sdk.bridge.JsonUtil;

public class QYTX_Bridge {

    /**
     * 单例
     */
    private QYTX_Bridge() {
    }

    /**
     * The holder class is loaded on the first call, so the JVM's class initialisation creates the
     * instance once and lazily, without explicit locking.
     */
    public static QYTX_Bridge getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        public static final QYTX_Bridge INSTANCE = new QYTX_Bridge();
    }

    public static final String D_APPID = "appId";
    public static final String D_APPKEY = "appKey";

    /**
     * Dispatches Lua requests by api type (0 init, 1 login, 2 logout, 3 extend data, 4 pay).
     */
    public static Handler SDKHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int LuaFuncId = msg.arg1;
            // String.valueOf turns a null obj into the text "null". In extendData and pay that
            // text fails to parse, so the SDK call and the callback registration are skipped.
            String LuaJsonString = String.valueOf(msg.obj);


            switch (msg.what) {
                case 0:
                    QYTX_Bridge.getInstance().initSDK(LuaJsonString, LuaFuncId);
                    break;
                case 1:
                    QYTX_Bridge.getInstance().login(LuaJsonString, LuaFuncId);
                    break;
                case 2:
                    QYTX_Bridge.getInstance().logout(LuaJsonString, LuaFuncId);
                    break;
                case 3:
                    QYTX_Bridge.getInstance().extendData(LuaJsonString, LuaFuncId);
                    break;
                case 4:
                    QYTX_Bridge.getInstance().pay(LuaJsonString, LuaFuncId);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Unlike login and logout, this calls no WTUser method; it only parses msg and then stores the
     * callback id in slot 0.
     */
    public String initSDK(String msg, int LuaFuncId) {
        JsonUtil.jsonToMap(msg).get(D_APPID);

        // sdk初始化成功后调用lua回调函数。
        Interaction_Bridge.getInstance().setLuaFunc(0, LuaFuncId);
        return "success";
    }

    public String login(String msg, int LuaFuncId) {

        JsonUtil.jsonToMap(msg);
        // The SDK call comes first and the id is stored in slot 1 afterwards; SmsIAPListener
        // answers login with that same id 1.
        WTUser.getInstance().login();

        // sdk登录成功后调用lua回调函数。
        Interaction_Bridge.getInstance().setLuaFunc(1, LuaFuncId);
        return "success";
    }

    public String logout(String msg, int LuaFuncId) {
        JsonUtil.jsonToMap(msg);
        // Logout is requested through switchLogin; slot 2 here matches the id that SmsIAPListener
        // uses for onSwitchAccount.
        WTUser.getInstance().switchLogin();
        // sdk注销成功后调用lua回调函数。
        Interaction_Bridge.getInstance().setLuaFunc(2, LuaFuncId);
        return "success";
    }

    public String extendData(String msg, int LuaFuncId) {
        String extra = "success";
        try {
			JSONObject jsonObj = new JSONObject(msg);
			// A missing key or a non-numeric dataType throws JSONException, which skips both the
			// report and the callback below.
			int lCommand = jsonObj.getInt("dataType");
			int dataType = 1 ;
			// Codes 1 to 5 pass through unchanged, 6 is folded into 3, and any other code keeps
			// the default 1; for example, dataType 6 is reported as 3 and 9 as 1.
			switch (lCommand) {
				case 1:
					dataType = 1;
					break;
				case 2:
					dataType = 2;
					break;
				case 3:
					dataType = 3;
					break;
				case 4:
					dataType = 4;
					break;
				case 5:
					dataType = 5;
					break;
				case 6:
					dataType = 3;
					break;
				default:
					break;
			}
			UserExtraData extraData = new UserExtraData();
			extraData.setDataType(dataType);
			extraData.setRoleID(jsonObj.getString("sPlayerID"));
			extraData.setUid(jsonObj.getString("accountID"));
	        extraData.setRoleName(jsonObj.getString("nickName"));
			// org.json coerces types: getInt accepts a numeric string such as "12", and getString
			// turns a number into text. So serverID and vip must be numeric, while the other
			// fields may be either.
			extraData.setServerID(jsonObj.getInt("serverID"));
			extraData.setServerName(jsonObj.getString("serverName"));
			extraData.setRoleLevel(jsonObj.getString("offical_grade"));
	        extraData.setVipLevel(jsonObj.getInt("vip"));
			extraData.setLegionName(jsonObj.getString("allianceName"));
			extraData.setGameGold(jsonObj.getString("gold"));
			extraData.setRoleCreateTime(jsonObj.getString("accountCreateTime"));
			extraData.setRoleChangeTime(jsonObj.getString("roleChangeTime"));

	        LogUtil.e("数据上报成功:%s", msg);
	        WTUser.getInstance().submitExtraData(extraData);		

	        // sdk数据上报成功后调用lua回调函数。
	        Interaction_Bridge.getInstance().setLuaFunc(3, LuaFuncId);
		} catch (JSONException e) {
			e.printStackTrace();
		}		
		return extra;  
    }

    public String pay(String msg, int LuaFuncId) {
        String extra = "success";
        JSONObject jsonObj;
        try {
            LogUtil.e("开始支付:%s", msg);
            jsonObj = new JSONObject(msg);
            PayParam data = new PayParam();
            data.setServerId(jsonObj.getString("serverID"));
            data.setServerName(jsonObj.getString("serverName"));
            data.setRoleId(jsonObj.getString("sPlayerID"));
            data.setRoleName(jsonObj.getString("nickName"));
            // Here offical_grade is read as an int and vip as a string, the reverse of extendData,
            // so offical_grade must be numeric for a payment.
            data.setMoney(jsonObj.getInt("money"));
            data.setProductName(jsonObj.getString("productName"));
            data.setProductId(jsonObj.getString("productId"));
            data.setPuId(jsonObj.getString("accountID"));
            data.setRoleLevel(jsonObj.getInt("offical_grade"));
            data.setProductDesc(jsonObj.getString("productDesc"));
            data.setVip(jsonObj.getString("vip"));

            StringBuffer paSb = new StringBuffer();
            // Builds the extension from five fields and a constant 1, joined by "*+*"; for
            // example, nickName A, accountID 7, sPlayerID 9, serverID 3 and productId p1 give
            // "A*+*7*+*9*+*3*+*p1*+*1".
            paSb.append(jsonObj.getString("nickName")).append("*+*")
                    .append(jsonObj.getString("accountID")).append("*+*")
                    .append(jsonObj.getString("sPlayerID")).append("*+*")
                    .append(jsonObj.getString("serverID")).append("*+*")
                    .append(jsonObj.getString("productId")).append("*+*")
                    .append("1");
            data.setExtension(paSb.toString());

            // The JSON must also hold playerID; without it, getString throws here, and both
            // WTPay.pay and the slot 4 registration are skipped.
            LogUtil.e("PAY----", "--------------playerId=" + jsonObj.getString("playerID"));
            LogUtil.e("PAY----", "--------------sPlayerID=" + jsonObj.getString("sPlayerID"));
            // 调用SDK的支付接口
            WTPay.getInstance().pay(data);

            // sdk支付成功回调lua
            Interaction_Bridge.getInstance().setLuaFunc(4, LuaFuncId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extra;
    }

}
