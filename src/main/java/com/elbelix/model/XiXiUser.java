/*
 * Holds the current user's account, the password as typed, and the login status for the whole
 * process.
 */
package com.elbelix.model;

public class XiXiUser {

	private static XiXiUser xixiuser = null;
	/**
	 * This stays 0 until a successful login reply sets it from the reply's "status" field.
	 */
	private int status = 0;
	private String loginaccount = "";
	/**
	 * BaseInfo posts the MD5 of this value, but it passes the plain value to saveLoginUserInfo.
	 */
	private String loginpassword = "";
	/**
	 * This field is separate from the game id that BaseInfo posts, which comes from ElbeLix
	 * instead.
	 */
	private String gameid = "";
	private String lastserverid = "";
	private String lastservername = "";

	public static XiXiUser getInstance() {
		if (xixiuser == null) {
			xixiuser = new XiXiUser();
		}
		return xixiuser;
	}

	public void setStatus(int Status) {
		status = Status;
	}

	public int getStatus() {
		return status;
	}

	public void setLoginAccount(String Account) {
		loginaccount = Account;
	}

	public String getLoginAccount() {
		return loginaccount;
	}

	public void setLoginPassword(String Password) {
		loginpassword = Password;
	}

	public String getLoginPassword() {
		return loginpassword;
	}

	public void setGameID(String GameID) {
		gameid = GameID;
	}

	public String getGameID() {
		return gameid;
	}

	public void setLastServerID(String ServerID) {
		lastserverid = ServerID;
	}

	public String getLastServerID() {
		return lastserverid;
	}

	public void setLastServerName(String ServerName) {
		lastservername = ServerName;
	}

	public String getLastServerName() {
		return lastservername;
	}
}
