/*
 * Carries one role report from the game to the channel's user plug-in through
 * WTUser.submitExtraData. It is a plain holder with no checks, so nothing here enforces the
 * dataType codes named in the class comment. RoleDataAndExitTest shows which reports the channel
 * actually receives.
 */
package com.wt.sdk;

/**
 * A role data report from the game: dataType 2 create role, 3 enter server, 4 level up.
 */
public class UserExtraData {

	/**
	 * In RoleDataAndExitTest a 2 reaches the channel as createRole. Of the types 1, 3, 4, 5 and 6
	 * sent in turn, only three reports arrive: enterServer, levelUp, enterServer.
	 */
	private int dataType;
	private String roleID;
	private String uid;
	private String roleName;
	/**
	 * Text here, unlike the int roleLevel in PayParam. The test's "12" arrives as roleLevel=12.
	 */
	private String roleLevel;
	/**
	 * An int, so in the test a serverID that Lua sends as the string "S3" produces no channel
	 * report at all.
	 */
	private int serverID;
	private String serverName;
	private int vipLevel;
	private String legionName;
	private String gameGold;
	/**
	 * Kept as text and passed on unchanged: the test's accountCreateTime "1700000000" reaches the
	 * channel as roleCTime=1700000000.
	 */
	private String roleCreateTime;
	private String roleChangeTime;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getLegionName() {
		return legionName;
	}

	public void setLegionName(String legionName) {
		this.legionName = legionName;
	}

	public String getGameGold() {
		return gameGold;
	}

	public void setGameGold(String gameGold) {
		this.gameGold = gameGold;
	}

	public String getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(String roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}

	public String getRoleChangeTime() {
		return roleChangeTime;
	}

	public void setRoleChangeTime(String roleChangeTime) {
		this.roleChangeTime = roleChangeTime;
	}
}
