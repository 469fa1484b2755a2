/*
 * Carries one purchase from the game into the order request: PayTask copies each of these twelve
 * fields into the /pay/order form under its own name, turning the two int fields into decimal
 * text. No field is checked here, so an empty or zero value reaches the form as it was set.
 */
package com.wt.sdk;

/**
 * A purchase requested by the game. money is in fen (cents): 600 is 6 yuan.
 */
public class PayParam {

	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	/**
	 * Sent as decimal text; in PayTest an offical_grade of 12 from Lua reaches the channel as
	 * rolelevel=12.
	 */
	private int roleLevel;
	/**
	 * Whole fen, sent as text, so 600 goes out as "600". PayTest expects that money to reach the
	 * channel as amount=6, which is 600 divided by 100.
	 */
	private int money;
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * Sent to the WT server under the same key, puId.
	 */
	private String puId;
	private String vip;
	private String extension;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getPuId() {
		return puId;
	}

	public void setPuId(String puId) {
		this.puId = puId;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
