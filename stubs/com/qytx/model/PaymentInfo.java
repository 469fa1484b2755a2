// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.model;

/** A purchase handed to the channel's payment. */
public class PaymentInfo {

	private int appid;
	private String appKey;
	private String agent;
	private String billno;
	private String amount;
	private String extrainfo;
	private String subject;
	private String uid;
	private String istest;
	private String roleid;
	private String rolename;
	private String rolelevel;
	private String serverid;

	public void setAppid(int appid) {
		this.appid = appid;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setExtrainfo(String extrainfo) {
		this.extrainfo = extrainfo;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setIstest(String istest) {
		this.istest = istest;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public void setRolelevel(String rolelevel) {
		this.rolelevel = rolelevel;
	}

	public void setServerid(String serverid) {
		this.serverid = serverid;
	}

	@Override
	public String toString() {
		return "appid=" + appid + " billno=" + billno + " amount=" + amount + " extrainfo=" + extrainfo
				+ " subject=" + subject + " uid=" + uid + " istest=" + istest + " agent=" + agent
				+ " roleid=" + roleid + " rolename=" + rolename + " rolelevel=" + rolelevel
				+ " serverid=" + serverid;
	}
}
