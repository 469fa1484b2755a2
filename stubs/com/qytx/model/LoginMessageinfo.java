// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.model;

/** A channel login session, as the login listener gets it. */
public class LoginMessageinfo {

	private final String result;
	private final String msg;
	private final String uid;
	private final String gametoken;
	private final String sessid;
	private final String time;

	public LoginMessageinfo(String result, String msg, String uid, String gametoken, String sessid, String time) {
		this.result = result;
		this.msg = msg;
		this.uid = uid;
		this.gametoken = gametoken;
		this.sessid = sessid;
		this.time = time;
	}

	public String getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public String getUid() {
		return uid;
	}

	public String getGametoken() {
		return gametoken;
	}

	public String getSessid() {
		return sessid;
	}

	public String getTime() {
		return time;
	}
}
