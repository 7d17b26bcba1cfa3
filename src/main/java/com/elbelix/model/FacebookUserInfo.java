/*
 * Holds one process-wide map of the Facebook user's open-id login fields. BaseInfo copies the
 * whole map into its post with putAll.
 */
package com.elbelix.model;

import java.util.HashMap;

/**
 * The Facebook user that FaceBookHandle fills, kept as the parameters of the portal's open-id
 * login.
 */
public class FacebookUserInfo {

	private static FacebookUserInfo fbuserinfo = null;
	/**
	 * Each setter writes one form key here. Setting a key again overwrites the old value, and a
	 * key that was never set is left out of the post.
	 */
	private HashMap<String, String> params = new HashMap<String, String>();

	public static FacebookUserInfo getInstance() {
		if (fbuserinfo == null) {
			fbuserinfo = new FacebookUserInfo();
		}
		return fbuserinfo;
	}

	/**
	 * This returns the live map rather than a copy, so any change a caller makes goes straight
	 * into the singleton.
	 */
	public HashMap<String, String> getParams() {
		return params;
	}

	public void setSiteName(String SiteName) {
		params.put("sitename", SiteName);
	}

	public void setPrefix(String Prefix) {
		params.put("prefix", Prefix);
	}

	public void setGameID(String GameID) {
		params.put("gameid", GameID);
	}

	public void setOpenUserID(String OpenUserID) {
		params.put("openuserid", OpenUserID);
	}

	public void setOpenIDEmail(String Email) {
		params.put("email", Email);
	}

	public void setOpenIDUserName(String UserName) {
		params.put("username", UserName);
	}

	/**
	 * The method name is spelled "Gener", but it writes the "gender" key.
	 */
	public void setOpenIDGener(String Gender) {
		params.put("gender", Gender);
	}

	public void setOpenIDAppID(String AppID) {
		params.put("appid", AppID);
	}

	public void setSource(String Source) {
		params.put("source", Source);
	}

	public void setLocalIP(String IP) {
		params.put("ip", IP);
	}
}
