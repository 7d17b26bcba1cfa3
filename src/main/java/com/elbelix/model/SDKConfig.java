/*
 * Reads the SDK's settings from string resources once, when the singleton is first created, and
 * serves them through getters. The settings are numeric game and area ids, social app ids, a store
 * public key, localized error and prompt texts, a language, a game package and two keys. Resource
 * ids are found by name through XiXiGetResources, using the context from GraphObject, so that
 * context must be set before the first getInstance call. getBaseUrl and getPaysUrl return format
 * templates and choose the sandbox ones only when istest is true.
 */
package com.elbelix.model;

import android.content.Context;

import com.elbelix.internal.XiXiGetResources;

public class SDKConfig {

	private static SDKConfig sdkConfig = null;
	private int gameid = 0;
	private int gameareaid = 0;
	private String registersource = "";
	private String paypalgamename = "";
	private String googlepublishkey = "";
	/**
	 * Selects sandbox templates in getBaseUrl and getPaysUrl. It starts false, and nothing in this
	 * class changes it.
	 */
	private boolean istest = false;
	private String sourcefacebookappid = "";
	private String loginfacebookappid = "";
	
	private String noenteremail = "";
	private String noenterpassword = "";
	private String noenterrepassword = "";
	private String nomatchpassword = "";
	private String invalidemail = "";
	private String nolengthpassword = "";
	private String orderprocessing = "";
	private String fastregisterprefix = "";
	private String language = "";
	private String loading = "";
	private String sgamepackage = "";
	private String missionkey = "";
	private String securitykey = "";
	/**
	 * Each template holds one %s after the final slash, for a path.
	 */
	private static final String url = "http://www.gamesite.example/%s";
	private static final String sandboxurl = "http://192.168.1.122:5013/%s";
	private static final String paysurl = "http://pays.gamesite.example/%s";
	private static final String sandboxpaysurl = "http://192.168.1.122:5020/%s";
	/**
	 * Lazy creation, so all resource reads happen on the first call.
	 */
	public static SDKConfig getInstance() {
		if (sdkConfig == null) {
			sdkConfig = new SDKConfig();
		}
		return sdkConfig;
	}

	/**
	 * The constructor is public, so a direct new SDKConfig() reads every value again. If the
	 * constructor throws, getInstance leaves the singleton null, and the next call tries again.
	 */
	public SDKConfig() {
		Context context = GraphObject.getInstance().getContext();
		// Game and area ids are stored as strings and parsed here. For example, "1024" gives 1024,
		// while a non-numeric value such as "abc" throws NumberFormatException.
		this.gameid = Integer.parseInt(context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_gameid")));
		this.gameareaid = Integer.parseInt(context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_areaid")));
		this.registersource = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_registersource"));
		this.paypalgamename = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_paypaldisplayname"));
		this.googlepublishkey = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_googlepublishkey"));
		this.sourcefacebookappid = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_facebookappid_source"));
		this.loginfacebookappid = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_facebookappid_login"));
		this.noenteremail  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_no_enter_email"));
		this.noenterpassword  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_no_enter_password"));
		this.noenterrepassword  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_no_enter_retype_password"));
		this.nomatchpassword  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_no_match_password"));
		this.invalidemail  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_invalid_email"));
		this.nolengthpassword  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_no_length_password"));
		this.orderprocessing  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_order_processing"));
		this.loading  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_loading"));
		this.fastregisterprefix  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_fastregisterprefix"));
		this.language  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_language"));
		this.sgamepackage  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_gamepackage"));
		// The two keys are read like the other strings and returned unchanged by their getters.
		this.missionkey  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_MissionKey"));
		this.securitykey  = context.getString(XiXiGetResources
				.getResourcesByString("com_elbelix_SecurityKey"));
		
	}

	public int getGameID() {
		return gameid;
	}

	public int getGameAreaID() {
		return gameareaid;
	}

	public String getRegisterSource() {
		return registersource;
	}

	public String getPayPalDisPlayName() {
		return paypalgamename;
	}

	public String getGooglePublishKey() {
		return googlepublishkey;
	}
	
	public String getSourceFaceBookAppID() {
		return sourcefacebookappid;
	}
	
	public String getLoginFaceBookAppID() {
		return loginfacebookappid;
	}
	public String getErrornoenteremail() {
		return noenteremail;
	}
	public String getErrornoenterpassword() {
		return noenterpassword;
	}
	public String getErrorinvalidemail() {
		return invalidemail;
	}
	public String getErrornoenterrepassword() {
		return noenterrepassword;
	}
	public String getErrornomatchpassword() {
		return nomatchpassword;
	}
	public String getErrornolengthpassword() {
		return nolengthpassword;
	}
	public String getPromptloading() {
		return loading;
	}
	public String getPromptorderprocessing() {
		return orderprocessing;
	}
	public String getFastRegisterPrefix() {
		return fastregisterprefix;
	}
	/**
	 * Returns the template unformatted, so callers must fill in the %s themselves.
	 */
	public String getBaseUrl() {
		String targeturl = url;
		if ( istest) {
			targeturl = sandboxurl;
		}
		return targeturl;
	}
	/**
	 * Works like getBaseUrl, with the payment templates.
	 */
	public String getPaysUrl() {
		String targeturl = paysurl;
		if ( istest) {
			targeturl = sandboxpaysurl;
		}
		return targeturl;
	}
	public String getLanguage() {
		return language;
	}
	public String getGamepackage() {
		return sgamepackage;
	}
	public String getMissionKey() {
		return missionkey;
	}
	public String getSecurityKey() {
		return securitykey;
	}
}
