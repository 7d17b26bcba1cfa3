/*
 * One process-wide record of the current login session. Every field starts as "".
 */
package com.elbelix.model;

public class LoginInfo {

	private static LoginInfo logininfo = null;
	/**
	 * BaseInfo sends this value as the "serverid" field of the login post, so it must be set
	 * before logging in.
	 */
	private String loginserverid = "";
	/**
	 * BaseInfo fills this field, along with the account name and session id, from a successful
	 * login reply.
	 */
	private String loginaccountid = "";
	private String loginaccountname = "";
	private String loginsessionid = "";

	public static LoginInfo getInstance() {
		if (logininfo == null) {
			logininfo = new LoginInfo();
		}
		return logininfo;
	}

	public void setLoginServerID(String ServerID) {
		loginserverid = ServerID;
	}

	public String getLoginServerID() {
		return loginserverid;
	}

	public void setLoginAccountID(String AccountID) {
		loginaccountid = AccountID;
	}

	public String getLoginAccountID() {
		return loginaccountid;
	}

	public void setLoginAccountName(String AccountName) {
		loginaccountname = AccountName;
	}

	public String getLoginAccountName() {
		return loginaccountname;
	}

	public void setLoginSessionID(String SessionID) {
		loginsessionid = SessionID;
	}

	public String getLoginSessionID() {
		return loginsessionid;
	}
}
