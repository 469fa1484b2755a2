/*
 * Bridges the game's WTSDK layer to the QYTXApi channel SDK through one shared instance. initSDK
 * reads the channel keys, registers lifecycle forwarding and starts channel initialization. Login
 * then runs the channel login, sends the returned account data to a LoginTask for a server check,
 * and reports the outcome to WTSDK. The shared flags mInited and isLogin act as gates: mInited is
 * set only by the channel init success callback, and isLogin only by a passing server check. Until
 * they hold, login, data reporting, payment and exit are skipped without notice. Payment first
 * fetches an order number through PayTask, then opens the channel payment.
 */
package com.wt.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.qytx.common.ApiListenerInfo;
import com.qytx.common.ExitListener;
import com.qytx.common.InitListener;
import com.qytx.common.QYTXApi;
import com.qytx.common.UserApiListenerInfo;
import com.qytx.model.LoginMessageinfo;
import com.qytx.model.PaymentInfo;
import com.wt.sdk.interfaces.ExitIAPListener;
import com.wt.sdk.net.LoginTask;
import com.wt.sdk.net.OnTaskStatusListener;
import com.wt.sdk.net.PayTask;
import com.wt.sdk.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QYTXSDK {
	
	private int WT_AppID;            // AppID
	private String WT_AppKey;           // AppKey  
	private int WT_ChannelID;      // 渠道ID
	/**
	 * Filled from the SDKParams key "GameID"; it is passed as the app ID to channel init, login
	 * and payment, and it is placed first in the login check string.
	 */
	private int GameAppID;           // 渠道SDK AppID
	private String GameAppKey;        // 渠道SDK AppKey
	private String GamePayKey; // 渠道SDK PayKey

	/**
	 * Created lazily by getInstance; QYTXUser and every callback here reach the same object
	 * through it.
	 */
	private static QYTXSDK s_instance;//SDK实例
	
	/**
	 * Set true only inside the init Success callback, which may run after initSDK returns, so a
	 * login() call made earlier does nothing.
	 */
	private boolean mInited = false;  //是否初始化SDK
	/**
	 * Becomes true when the server login check returns state 1 and false when it returns another
	 * state; switchLogin, submitExtendData and pay all require it.
	 */
	private boolean isLogin = false; //标志是否已经为登陆成功状态, 未登陆成功不允许调用SDK其他接口
	/**
	 * Set by switchLogin so that the next passing login check is reported as an account switch
	 * rather than a first login; it is cleared after either outcome is reported.
	 */
	private boolean isSwitchAccount = false;
	
	private String gameName = "得我者得天下";
	/**
	 * Channel uid saved when the channel login succeeds and embedded later in the payment
	 * extension string.
	 */
	private String userId="";
	
	/**
	 * Activity given to initSDK; every channel call, including the payment call and the lifecycle
	 * forwarding, uses it.
	 */
	private Activity mActivity;
	
	private static final String TAG = "QYTXSDK";
	private ExitIAPListener mExitIAPListener;
	public QYTXSDK(){
		
	}
	
	/**
	 * Returns the single shared instance, creating it on the first call.
	 */
	public static QYTXSDK getInstance() {
		if(s_instance == null) {
			s_instance = new QYTXSDK();
		}
		return s_instance;
	}
	
	//初始化SDK
	public void initSDK(Activity activity, SDKParams sdkParams){
		mActivity = activity;
		// Parameters must be read before initQYTXSDK runs, because it passes GameAppID and
		// GameAppKey to the channel init.
		parseSDKParams(sdkParams);
		// Registers the lifecycle adapter so the activity's lifecycle events reach QYTXApi.
		setActivityCallBack();
		initQYTXSDK(mActivity);
	}
		
	//初始化渠道SDK
	public void initQYTXSDK(Activity activity) {
		// Starts channel init; only the Success callback sets mInited, while fail just logs and
		// leaves every gated method disabled.
		QYTXApi.initInterface(mActivity, GameAppID, GameAppKey, new InitListener() {
			@Override
			public void fail(String message) {
				//初始化失败
				LogUtil.e(TAG, "---------------初始化失败");
			}
			@Override
			public void Success(String message) {
				//初始化成功
				mInited = true;
				LogUtil.e(TAG, "---------------初始化成功");
			}
		});
		//切换账号回调监听
		QYTXApi.setUserListener(new UserApiListenerInfo(){
			// Logouts reported by the channel are forwarded to WTSDK.onLogout; isLogin is left
			// unchanged here.
			@Override
			public void onLogout(Object response) {
				super.onLogout(response);
				LogUtil.e(TAG, "---------------切换账号：" + response.toString());
				WTSDK.getInstance().onLogout();
			}
		});
		
		
	}

	//闪屏
	public void splash() {
		// Only logs; no channel splash is shown.
		Log.e(TAG, "闪屏---------------");
	}
	
	//登陆SDK
	public void login() {
		
		// Does nothing before channel init succeeds; the result arrives only through onSuccess,
		// and a null response is ignored.
		if(mInited){
			QYTXApi.login(mActivity, GameAppID, GameAppKey, new ApiListenerInfo(){
			
			@Override
			public void onSuccess(Object response) {
				super.onSuccess(response);
		
				if (response != null) {
					// The cast assumes the channel delivers its login result as a
					// LoginMessageinfo.
					LoginMessageinfo message = (LoginMessageinfo) response;
					String result = message.getResult();
					String msg = message.getMsg();
					
					
					String gametoken = message.getGametoken();
					String time = message.getTime();
					String uid = message.getUid();
					String sessid = message.getSessid();
					
					Log.i("kk", "登录结果:"+result+"|msg"+msg+"|time"+time+"|uid"+uid);
					//将uid存放起来
					userId = uid;
					
					//拼接登录验证透传信息
					StringBuilder extension = new StringBuilder();
					// Joins app ID, uid, game token and session ID with the "*+*" separator and a
					// trailing 2; for example app 101, uid u1, token t and session s give
					// "101*+*u1*+*t*+*s*+*2".
					extension.append(GameAppID).append("*+*").append(uid).append("*+*").append(gametoken).append("*+*").append(sessid).append("*+*").append(2);
					LogUtil.e(TAG, "---------------登陆验证透传信息");
					// The server check sets isLogin and chooses which WTSDK callback fires.
					sdkLoginCheck(extension.toString());
				}
			}					
		});
	 	}
	}
	
	//注销游戏账号
	public void logout(){
			if (mInited && !isLogin) {
				return;
			}
	}
	
	//切换账号
	public void switchLogin(){
		// Only acts after a passing login; the flag makes the next login check report to
		// onSwitchAccount.
		if (mInited && isLogin) {
			isSwitchAccount = true;
			QYTXApi.switchAccount();
		}
	}
	
	//数据上报
	public void submitExtendData(UserExtraData userExtraData){
		// Reports are dropped until channel init has succeeded and the login check has passed.
		if (!mInited || !isLogin) {
			return;
		}
		int dataType = userExtraData.getDataType();
		Log.e(TAG, "-------------SDK数据上报类型： " + dataType);
		String roleId = userExtraData.getRoleID();
		String roleName = userExtraData.getRoleName();
		String roleLevel = userExtraData.getRoleLevel();
		String zoneId = String.valueOf(userExtraData.getServerID());
		String zoneName = userExtraData.getServerName();
		String balance = userExtraData.getGameGold();
		String vip = String.valueOf(userExtraData.getVipLevel());
		String partyName="";//没有帮派则作为参数传空字符串
		// The legion name "无" is sent as an empty party name; any other name passes through
		// unchanged.
		if(userExtraData.getLegionName().equals("无")){
			partyName="";}else partyName = userExtraData.getLegionName();
		String roleCtime = userExtraData.getRoleCreateTime();
		String roleLeveMTime = userExtraData.getRoleChangeTime();
		
		LogUtil.e(TAG, "--------------数据上报信息为："+"roleId="+roleId+"roleName="+roleName
				+"roleLevel="+roleLevel+"zoneId="+zoneId+"zoneName="+zoneName+"balance="+balance
				+"vip="+vip+"partyName="+partyName+"roleCtime="+roleCtime+"roleLeveMTime="+roleLeveMTime);
		
		// Only types 2, 3 and 4 map to the channel event names createRole, enterServer and
		// levelUp; any other type is logged but not sent.
		switch (dataType) {
		
		case 2: //创建角色
			QYTXApi.setExtData(mActivity, "createRole", roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName, roleCtime, roleLeveMTime);
			break;
		case 3: //进入服务器
			QYTXApi.setExtData(mActivity, "enterServer", roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName, roleCtime, roleLeveMTime);
			break;
		case 4: //角色升级
			QYTXApi.setExtData(mActivity, "levelUp", roleId, roleName, roleLevel, zoneId, zoneName, balance, vip, partyName, roleCtime, roleLeveMTime);
			break;
		default:
			break;
		}
	}
	
	//充值
	public void pay(final Activity activity, final PayParam payParam){
		// Does nothing unless both init and login have succeeded.
		if (mInited && isLogin) {
			// PayTask fetches an order number from the server; the channel payment starts only
			// from its result.
			PayTask payTask = new PayTask(activity, payParam);
			payTask.setOnTaskStatusListener(new OnTaskStatusListener<String>() {
				
				@Override
				public void onPreExecute() {
					
				}

				@Override
				public void onProgressUpdate(Void... values) {
					
				}

				@Override
				public void onPostExecute(String result) {
					Log.d(TAG, "获取订单号返回："+result);
					
					String serverId;
					String serverName;
					String roleId;
					String roleName;
					String roleLevel;
					String productId;
					String productName;
					String productDes;
					String money;
					String extension;
					
					try{
							// A reply that is not JSON or lacks state, data or orderID is caught
							// below and only printed; a state other than 1 also ends without a
							// payment.
							JSONObject jsonObj = new JSONObject(result);
							int state = jsonObj.getInt("state");
							if(state==1){
								JSONObject jsonData = jsonObj.getJSONObject("data");
								String orderId = jsonData.getString("orderID");
								serverId = payParam.getServerId();
								serverName = payParam.getServerName();
								roleId = payParam.getRoleId();
								roleName = payParam.getRoleName();
								roleLevel = String.valueOf(payParam.getRoleLevel());
								productId = payParam.getProductId();
								productName = payParam.getProductName();
								productDes = payParam.getProductDesc();
								// The amount from PayParam is divided by 100 before it is sent as
								// the channel amount.
								money = String.valueOf(payParam.getMoney()/100);
								// Joins PuId, the saved channel uid, role ID, server ID and
								// product ID with "**", ending in the fixed fields 1 and 2.
								extension = payParam.getPuId()+"**"+userId+"**"+payParam.getRoleId()+"**"+payParam.getServerId()+"**"+payParam.getProductId()+"**1**2";
									
								PaymentInfo paymentInfo = new PaymentInfo();
								paymentInfo.setAppid(GameAppID);  
								paymentInfo.setAppKey(GameAppKey);
								paymentInfo.setAgent("");
								// The server order number becomes the channel bill number, which
								// links the channel payment to the server order.
								paymentInfo.setBillno(orderId);  
								
								paymentInfo.setAmount(money);  
								paymentInfo.setExtrainfo(extension);
								paymentInfo.setSubject("元宝");
								paymentInfo.setUid("");  
								paymentInfo.setIstest(""); 
								
								paymentInfo.setRoleid(roleId);  
								paymentInfo.setRolename(roleName);  
								paymentInfo.setRolelevel(roleLevel); 
								paymentInfo.setServerid(serverId);  
								
								Log.e(
										TAG,
										"-------------开始支付信息: " + "orderId->" + orderId
												+ "serverId->" + serverId
												+ "serverName->" + serverName
												+ "roleId->" + roleId
												+ "roleName->" + roleName
												+ "roleLevel->" + roleLevel
												+ "productId->" + productId
												+ "productName->" + productName
												+ "produceDesc->" + productDes
												+ "money->" + money
												+ "extension->" + extension);
								// The payment callback only logs the response; no result is passed
								// back to the game here.
								QYTXApi.payment(	mActivity, paymentInfo, new ApiListenerInfo(){
												@Override
												public void onSuccess(Object response) {
													super.onSuccess(response);
													if (response != null) {
														LogUtil.e(
																TAG,
																"----------充值close！！！！"
																		+ response.toString());
													}
												}

											});
							}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
			});
			
			payTask.execute();
		}
	}
	
	//退出提示 
	public void exit(final ExitIAPListener exitIAPListener) {
		// The exit dialog is shown only after init; the game's listener is called only on
		// ExitSuccess, and fail does nothing, so the game keeps running.
		if (mInited) {
			QYTXApi.exit(mActivity, new ExitListener() {
				@Override
				public void fail(String message) {
				}
				@Override
				public void ExitSuccess(String message) {
					exitIAPListener.onFinish();
				}
			});// 退出

		}
	}
		
	//登陆验证
	private void sdkLoginCheck(String extension) {
		Log.e(TAG, "登录验证");
		// LoginTask sends the extension string to the server, and onPostExecute receives its text
		// reply.
		LoginTask loginTask = new LoginTask(mActivity, extension);
		loginTask.setOnTaskStatusListener(new OnTaskStatusListener<String>() {
			
			@Override
			public void onPreExecute() {
				
			}

			@Override
			public void onProgressUpdate(Void... values) {
				
			}

			@Override
			public void onPostExecute(String result) {
				Log.d("WTSDK", "执行了这里 "+result);
				try {
					
					JSONObject jsonObj = new JSONObject(result);
					
					int state = jsonObj.getInt("state");
					
					 Log.d("WTSDK", "执行了这里 state "+state);
					
					// State 1 is the only passing value; any other state, or a reply that cannot
					// be parsed, goes to loginCheckFail.
					if (1 == state) {
						isLogin = true;
						//登陆成功
						JSONObject jsonData = jsonObj.getJSONObject("data");
						// The channel ID is added inside data, and the whole reply object, not
						// just data, is handed to WTSDK.
						jsonData.put("WT_ChannelID", WT_ChannelID);
	
						if (isSwitchAccount) {
							// Clearing the flag before reporting makes the next ordinary login
							// report as a normal login.
							isSwitchAccount = false;
							WTSDK.getInstance().onSwitchAccount(jsonObj.toString());
						} else {
							Log.e("WTSDK", "执行了这里 onLoginResult ");
							WTSDK.getInstance().onLoginResult(jsonObj.toString());
						}
					} else {
						isLogin = false;
						loginCheckFail(result);
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					loginCheckFail(result);
				}
			}
		});
		
		loginTask.execute();
	}
	
	//登陆验证失败: 报给等待结果的登陆或切换账号, 并清除待切换标记
	private void loginCheckFail(String result) {
		// The flag must be read before it is cleared, so that a failed switch gets
		// CODE_SWITCH_ACCOUNT_FAIL.
		WTSDK.getInstance().onResult(isSwitchAccount ? WTSDK.CODE_SWITCH_ACCOUNT_FAIL : WTSDK.CODE_LOGIN_FAIL, result);
		isSwitchAccount = false;
	}
	
	//读取SDK参数
	private void parseSDKParams(SDKParams sdkParams) {
		// With null params the fields keep their defaults of 0 and null, and those values then go
		// to the channel init.
		if (null != sdkParams) {
			WT_AppID = sdkParams.getInt("WT_AppID");
			WT_AppKey = sdkParams.getString("WT_AppKey");
			WT_ChannelID = sdkParams.getInt("WT_ChannelID");
			
			//渠道SDK参数设置
			GameAppID = sdkParams.getInt("GameID");
			GameAppKey = sdkParams.getString("GameKey");
			GamePayKey = sdkParams.getString("PayKey");
		}
	}
	
	//Activity生命周期具体实现
	private void setActivityCallBack() {
		// Each lifecycle event from WTSDK runs the adapter's default first and is then forwarded
		// to the matching QYTXApi method; onStart and onBackPressed forward nothing.
		WTSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
			
				// Forwards activity results to the channel SDK together with the stored activity.
				QYTXApi.onActivityResult(mActivity,requestCode,resultCode,data);

			}
			
			@Override
			@SuppressLint("NewApi")
			public void onBackPressed() {
				super.onBackPressed();
			}
			
			@Override
			public void onCreate() {
				super.onCreate();
				QYTXApi.onCreate(mActivity);
			}
			
			@Override
			public void onStart() {
				super.onStart();
			
			}
			
			@Override
			public void onRestart() {
				super.onRestart();
				QYTXApi.onRestart(mActivity);
			}
			
			@Override
			public void onResume() {
				super.onResume();
				QYTXApi.onResume(mActivity);
			}
			
			@Override
			public void onNewIntent(Intent newIntent) {
				super.onResume();
                QYTXApi.onNewIntent(newIntent);
			}
			@Override
			public void onStop() {
				super.onStop();
				QYTXApi.onstop(mActivity);
			}
			
			@Override
			public void onPause() {
				super.onPause();
				QYTXApi.onPause(mActivity);
			}
			
			@Override
			public void onDestroy() {
				super.onDestroy();
				QYTXApi.onDestroy(mActivity);
			}
		});
	}
}
