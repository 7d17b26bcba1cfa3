/*
 * Holds the current purchase's details in static fields behind a lazily created singleton. Every
 * caller reads and writes the same values, whichever OrderInfo instance it holds. Each setter
 * stores its value and each getter returns it: null until set, except doaction, which starts at 0.
 * Game and area ids are not stored here but read from ElbeLix on each call.
 */
package com.elbelix.model;

import com.elbelix.ElbeLix;

public class OrderInfo {

	private static OrderInfo orderinfo = null;

	/**
	 * These fields are static rather than per instance, so even a separately constructed OrderInfo
	 * shares them. A later set replaces the earlier value for all callers.
	 */
	private static String topupserverid;
	private static int doaction = 0;
	private static String buyitem;
	private static String buyPaypalitem;
	private static String rolename;
	private static String gametoserverid;
	private static String username;
	private static String accountid;
	private static String source;
	private static String sessionid;
	private static String paytype;
	private static String googletoken;
	private static String packagename;
	private static String purchasetime;
	private static String checkmoney;
	private static String extension;

	/**
	 * Creates the instance on first use. Because the state is static, the instance carries no data
	 * of its own.
	 */
	public static OrderInfo getInstance() {
		if (orderinfo == null) {
			orderinfo = new OrderInfo();
		}
		return orderinfo;
	}

	public void setBuyItem(String sku) {
		buyitem = sku;
	}

	public String getBuyItem() {
		return buyitem;
	}

	public void setPaypalBuyItem(String sku) {
		buyPaypalitem = sku;
	}

	public String getPaypalBuyItem() {
		return buyPaypalitem;
	}

	public void setTopupServerID(String sid) {
		topupserverid = sid;
	}

	public String getTopupServerID() {
		return topupserverid;
	}

	/**
	 * The action code is stored as given, with no range check.
	 */
	public void setDoAction(int Action) {
		doaction = Action;
	}

	public int getDoAction() {
		return doaction;
	}

	public void setRoleName(String sRoleName) {
		rolename = sRoleName;
	}

	public String getRoleName() {
		return rolename;
	}

	public void setGameToServerID(String GameToServerID) {
		gametoserverid = GameToServerID;
	}

	public String getGameToServerID() {
		return gametoserverid;
	}

	public void setUsername(String Uname) {
		username = Uname;
	}

	public String getUsername() {
		return username;
	}

	public void setAccountID(String AccountID) {
		accountid = AccountID;
	}

	public String getAccountID() {
		return accountid;
	}
	public void setSessionID(String SessionID) {
		sessionid = SessionID;
	}

	public String getSessionID() {
		return sessionid;
	}

	public void setPayType(String PayType) {
		paytype = PayType;
	}

	public String getPayType() {
		return paytype;
	}

	/**
	 * Forwards to ElbeLix on every call, so the result follows that object's current value rather
	 * than a saved copy.
	 */
	public int getGameID() {
		return ElbeLix.getInstance().getGameID();
	}

	public int getGameAreaID() {
		return ElbeLix.getInstance().getGameAreaID();
	}

	public void setSource(String Source) {
		source = Source;
	}

	public String getSource() {
		return source;
	}
	
	public void setGoogleToken(String token) {
		googletoken = token;
	}
	public String getGoogleToken() {
		return googletoken;
	}
	
	public void setPackageName(String name) {
		packagename = name;
	}
	public String getPackageName() {
		return packagename;
	}
	
	public void setPurchaseTime(String time) {
		purchasetime = time;
	}
	public String getPurchaseTime() {
		return purchasetime;
	}
	
	public void setCheckMoney(String CheckMoney) {
		checkmoney = CheckMoney;
	}
	public String getCheckMoney() {
		return checkmoney;
	}
	
	public void setExtension(String Extension) {
		extension = Extension;
	}
	public String getExtension() {
		return extension;
	}
}
