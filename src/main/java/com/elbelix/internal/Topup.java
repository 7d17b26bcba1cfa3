/*
 * Creates top-up orders and asks the backend whether payment options should be shown. Every method
 * fills a parameter map and sets the URL and parameters on the shared PostUtility instance. Only
 * when an active network exists does it call InvokeWebHelp.connectNework() and return the response
 * string; otherwise it returns an empty string and sends nothing. The Google path builds
 * parameters from the login singletons and its arguments and signs them with an MD5 code. The
 * PayPal and generic paths read every order field from the OrderInfo singleton.
 */
package com.elbelix.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.elbelix.ElbeLix;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.OrderInfo;
import com.elbelix.model.PostUtility;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

import java.util.HashMap;
import java.util.Map;

public class Topup {

	/**
	 * sUrl serves the service endpoints and sPaysUrl the payment callback endpoints. Both are
	 * String.format patterns read once in the constructor.
	 */
	private String sUrl;
	private String sPaysUrl;

	public Topup() {
		sUrl = SDKConfig.getInstance().getBaseUrl();
		sPaysUrl = SDKConfig.getInstance().getPaysUrl();
	}

	/**
	 * Returns the raw server reply, or an empty string when offline. The token, package name,
	 * purchase time and extension are read from OrderInfo, so they must be stored there before
	 * this call.
	 */
	public String TopupGoogleCreateOrder(final String serverid,
			final String TopupSku, final String RechargeType,
			final String linkorderno, final String Payload,
			final String purchaseState, final String RoleName) {
		Log.v("createorder", "co#post begin");
		String RegisterJSON = "";
		XiXiUser xixiuser = XiXiUser.getInstance();
		
		LoginInfo logininfo = LoginInfo.getInstance();
		// Computed once, so the same game ID string is sent as gid and fed into the signature.
		String gameid = Integer.toString(ElbeLix.getInstance().getGameID());
		String Source = "android";
		Map<String, String> params = new HashMap<String, String>();
		Log.v("createorder", "co#post accountid=" + logininfo.getLoginAccountID());
		params.put("accountid", logininfo.getLoginAccountID());
		Log.v("createorder", "co#post Account=" + xixiuser.getLoginAccount());
		params.put("account", xixiuser.getLoginAccount());	
		params.put("Source", Source);
		params.put("gid", Integer.toString(ElbeLix.getInstance().getGameID()));
		params.put("sid", serverid);
		params.put("topupsku", TopupSku);
		params.put("rechargetype", RechargeType);
		params.put("language", SDKConfig.getInstance().getLanguage());
		params.put("paytype", "29");
		// The code is the MD5 of a plain concatenation with no separators, in this order: game ID,
		// account ID, account name, session ID, server ID, source, SKU and a fixed suffix.
		// Reordering the parts or changing any of them gives a different digest.
		String scode = ElbeLix.getInstance().MD5(
				gameid 
				+logininfo.getLoginAccountID()
				+ xixiuser.getLoginAccount()
						+ logininfo.getLoginSessionID() 
						+ serverid
						+Source
						+TopupSku
						+ "XiXiPhoneCreateOrder");
		Log.v("createorder", "co#post begin");
		params.put("code", scode);
		params.put("linkorderno", linkorderno);
		params.put("payload", Payload);
		params.put("paystate", purchaseState);
		params.put("sessionid", logininfo.getLoginSessionID());
		Log.v("createorder", "co#post ServerID=" + logininfo.getLoginServerID());
		params.put("rolename", RoleName);

		params.put("token", OrderInfo.getInstance().getGoogleToken());
		params.put("packagename", OrderInfo.getInstance().getPackageName());
		params.put("time", OrderInfo.getInstance().getPurchaseTime());
		params.put("extension", OrderInfo.getInstance().getExtension());

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sUrl, "/Services/Phone/Topup/CreateOrder.aspx"));
		pu.SetPostParams(params);
		ConnectivityManager mConnectivityManager = (ConnectivityManager) GraphObject
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			RegisterJSON = connectpost.connectNework();
			Log.v("createorder", "co#post end:" + RegisterJSON);
		}

		return RegisterJSON;
	}

	/**
	 * Posts the given result to the PayPal callback endpoint, together with order fields taken
	 * from the OrderInfo singleton, which must be filled first. Returns the reply, or an empty
	 * string when offline.
	 */
	public String TopupPayPalCreateOrder(String Result) {
		OrderInfo order = OrderInfo.getInstance();

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gameid", String.valueOf(order.getGameID()));
		params.put("areaid", String.valueOf(order.getGameAreaID()));
		params.put("accountid", order.getAccountID());
		params.put("account", order.getUsername());
		params.put("serverid", order.getTopupServerID());// 接口服务器id
		params.put("rolename", order.getRoleName());
		params.put("paytype", order.getPayType());// 支付方式
		// The pay type value is sent under both the paytype and source keys.
		params.put("source", order.getPayType());// 渠道来源
		params.put("sessionid", order.getSessionID());
		params.put("itemmoney", order.getPaypalBuyItem());// 价格档次
		params.put("result", Result);// result 订单创建回调
		params.put("extension", order.getExtension());// extension 透传参数
		Log.v("TopupPayPalCreateOrder", "tests#" + order.getPaypalBuyItem()
				+ " " + order.getExtension());

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sPaysUrl, "/CallBack/mobile/paypalcallback.aspx"));
		pu.SetPostParams(params);

		String sRegister = "";
		ConnectivityManager mConnectivityManager = (ConnectivityManager) GraphObject
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			sRegister = connectpost.connectNework();
		}

		return sRegister;
	}

	/**
	 * Sends the same parameters as TopupPayPalCreateOrder except result, to the createorder
	 * callback endpoint instead.
	 */
	public String TopupCreateOrder() {
		OrderInfo order = OrderInfo.getInstance();

		String sRegister = "";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gameid", String.valueOf(order.getGameID()));
		params.put("areaid", String.valueOf(order.getGameAreaID()));
		params.put("accountid", order.getAccountID());
		params.put("account", order.getUsername());
		params.put("serverid", order.getTopupServerID());// 接口服务器id
		params.put("rolename", order.getRoleName());
		params.put("paytype", order.getPayType());// 支付方式
		params.put("source", order.getPayType());// 渠道来源
		params.put("sessionid", order.getSessionID());
		params.put("itemmoney", order.getPaypalBuyItem());// 价格档次
		params.put("extension", order.getExtension());// extension 透传参数
		Log.v("TopupPayPalCreateOrder", "TopupCreateOrder#"
				+ order.getPaypalBuyItem() + "#" + order.getExtension());

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sPaysUrl, "/CallBack/mobile/createorder.aspx"));
		pu.SetPostParams(params);
		ConnectivityManager mConnectivityManager = (ConnectivityManager) GraphObject
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager
				.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			sRegister = connectpost.connectNework();
		}

		return sRegister;
	}

	/**
	 * Sends only the game ID and returns the reply unparsed, leaving its interpretation to the
	 * caller.
	 */
	public String TopupIsShow() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gameid", String.valueOf(ElbeLix.getInstance().getGameID()));

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sUrl, "/Services/Phone/Topup/isshow.aspx"));
		pu.SetPostParams(params);

		String sRegister = "";
		ConnectivityManager mConnectivityManager = (ConnectivityManager) GraphObject
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			sRegister = connectpost.connectNework();
		}

		return sRegister;
	}

	/**
	 * Has the same request shape as TopupIsShow, sent to the molwalletisshow endpoint.
	 */
	public String MolWalletIsShow() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("gameid", String.valueOf(ElbeLix.getInstance().getGameID()));

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sUrl, "/Services/Phone/Topup/molwalletisshow.aspx"));
		pu.SetPostParams(params);

		String sRegister = "";
		ConnectivityManager mConnectivityManager = (ConnectivityManager) GraphObject
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			sRegister = connectpost.connectNework();
		}
		return sRegister;
	}

}
