/*
 * Signs and posts a request that activates the logged-in account's game server at the portal. It
 * reads account, session and server from LoginInfo.
 */
package com.elbelix.internal;

import com.elbelix.ElbeLix;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.SDKConfig;

import java.util.HashMap;
import java.util.Map;

public class Game {

	/** Activates the logged-in account on its server at the portal and returns the JSON reply. */
	public String ProxyActiveGame() {
		LoginInfo logininfo = LoginInfo.getInstance();
		String gameid = Integer.toString(ElbeLix.getInstance().getGameID());
		Map<String, String> params = new HashMap<String, String>();
		params.put("accountid", logininfo.getLoginAccountID());
		params.put("sessionid", logininfo.getLoginSessionID());
		params.put("serverid", logininfo.getLoginServerID());
		params.put("gameid", gameid);
		// The code is the MD5 of game id, account id, session id and server id, followed by a
		// fixed suffix, in that order. Changing any field or the order changes the digest.
		params.put("code", ElbeLix.getInstance().MD5(gameid + logininfo.getLoginAccountID()
				+ logininfo.getLoginSessionID() + logininfo.getLoginServerID() + "XiXiPhoneActiveGame"));
		return LoginHandler.post(String.format(SDKConfig.getInstance().getBaseUrl(),
				"/Services/Phone/Game/ProxyActiveGame.aspx"), params);
	}
}
