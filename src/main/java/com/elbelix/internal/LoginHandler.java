package com.elbelix.internal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elbelix.BaseActivity;
import com.elbelix.ElbeLix;
import com.elbelix.model.FacebookUserInfo;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.PostUtility;
import com.elbelix.model.SDKConfig;
import com.elbelix.model.XiXiUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs in at the portal, with XiXiUser's account or with the Facebook user, and registers
 * accounts.
 */
public class LoginHandler {

	private static LoginHandler loginhandler = null;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static LoginHandler getInstance() {
		if (loginhandler == null) {
			loginhandler = new LoginHandler();
		}
		return loginhandler;
	}

	/**
	 * Posts the login off the main thread while pd (a new one showing sLoading when null) shows.
	 * On success it fills LoginInfo, remembers an account login, reports to the login callback
	 * and closes finishActivity; a refusal shows the portal's message on activity.
	 */
	public void BaseInfo(final Context cxt, final boolean isFacebook, ProgressDialog pd, final Activity activity,
			final int iLoginType, String sLoading, final Activity finishActivity) {
		final ProgressDialog dialog = pd != null ? pd : ProgressDialog.show(activity, "", sLoading);
		final XiXiUser xixiuser = XiXiUser.getInstance();
		final Map<String, String> params = new HashMap<String, String>();
		if (isFacebook) {
			params.putAll(FacebookUserInfo.getInstance().getParams());
		} else {
			params.put("account", xixiuser.getLoginAccount());
			params.put("password", ElbeLix.getInstance().MD5(xixiuser.getLoginPassword()));
			params.put("gameid", Integer.toString(ElbeLix.getInstance().getGameID()));
		}
		params.put("logintype", Integer.toString(iLoginType));
		params.put("serverid", LoginInfo.getInstance().getLoginServerID());
		final String sUrl = String.format(SDKConfig.getInstance().getBaseUrl(),
				isFacebook ? "/Services/Phone/Login/OpenIDLogin.aspx" : "/Services/Phone/Login/Login.aspx");
		postAndReply(sUrl, params, dialog, (BaseActivity) activity, new Reply() {
			public void onAccepted(JSONObject o) throws JSONException {
				xixiuser.setStatus(o.getInt("status"));
				LoginInfo logininfo = LoginInfo.getInstance();
				logininfo.setLoginAccountID(o.getString("accountid"));
				logininfo.setLoginAccountName(o.getString("accountname"));
				logininfo.setLoginSessionID(o.getString("sessionid"));
				if (!isFacebook) {
					ElbeLix.getInstance().saveLoginUserInfo(cxt, xixiuser.getLoginAccount(), xixiuser.getLoginPassword());
				}
				finishActivity.finish();
				GraphObject.getInstance().getLoginCallback().onComplete(logininfo);
			}
		});
	}

	/**
	 * Registers the account at the portal off the main thread, then logs in with it through
	 * BaseInfo; a refusal shows the portal's message.
	 */
	public void RegisterAndLogin(final BaseActivity activity, final String Account, final String Password) {
		final String sLoading = SDKConfig.getInstance().getPromptloading();
		final ProgressDialog dialog = ProgressDialog.show(activity, "", sLoading);
		final Map<String, String> params = new HashMap<String, String>();
		params.put("account", Account);
		params.put("password", ElbeLix.getInstance().MD5(Password));
		params.put("gameid", Integer.toString(ElbeLix.getInstance().getGameID()));
		params.put("source", ElbeLix.getInstance().RegisterSource);
		final String sUrl = String.format(SDKConfig.getInstance().getBaseUrl(), "/Services/Phone/Register/Register.aspx");
		postAndReply(sUrl, params, dialog, activity, new Reply() {
			public void onAccepted(JSONObject o) {
				XiXiUser.getInstance().setLoginAccount(Account);
				XiXiUser.getInstance().setLoginPassword(Password);
				BaseInfo(activity.getBaseContext(), false, null, activity, 1, sLoading, activity);
			}
		});
	}

	private interface Reply {
		void onAccepted(JSONObject o) throws JSONException;
	}

	/**
	 * Posts off the main thread; back on it, closes dialog and hands a reply whose status is above
	 * zero to reply, or shows the portal's message on activity.
	 */
	private void postAndReply(final String sUrl, final Map<String, String> params, final ProgressDialog dialog,
			final BaseActivity activity, final Reply reply) {
		new Thread() {
			@Override
			public void run() {
				final String JsonResult = post(sUrl, params);
				handler.post(new Runnable() {
					public void run() {
						dialog.dismiss();
						String message = "Please try again later";
						try {
							JSONObject o = new JSONObject(JsonResult);
							message = o.optString("message", message);
							if (o.getInt("status") > 0) {
								reply.onAccepted(o);
								return;
							}
						} catch (JSONException ex) {
							Log.v("login", "portal reply: " + ex);
						}
						activity.ShowErrorMessage(message);
					}
				});
			}
		}.start();
	}

	/** Posts the form to the portal the way ShowAD and Topup do and returns the reply. */
	public static String post(String url, Map<String, String> params) {
		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(url);
		pu.SetPostParams(params);
		return new InvokeWebHelp().connectNework();
	}
}
