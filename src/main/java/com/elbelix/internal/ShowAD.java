/*
 * Fetches advertisement lists from the SDK backend and reports ad interactions to it. Each request
 * sets form parameters and a URL, built from the configured base URL, on the shared PostUtility
 * instance. Only when an active network exists does it then call InvokeWebHelp.connectNework() to
 * send them. getADList parses the JSON reply into a list of string-keyed maps, while
 * postADActionInfo ignores the reply.
 */
package com.elbelix.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.elbelix.ElbeLix;
import com.elbelix.model.AdInfo;
import com.elbelix.model.GraphObject;
import com.elbelix.model.PostUtility;
import com.elbelix.model.SDKConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ShowAD {

	/**
	 * Used as a String.format pattern; each endpoint path is substituted into it.
	 */
	private String sUrl;

	public ShowAD() {
		sUrl = SDKConfig.getInstance().getBaseUrl();
	}

	/**
	 * ADList and ADListzmd differ only in the adtype value they pass to getADList.
	 */
	public ArrayList<HashMap<String, Object>> ADList() {
		return getADList("0");
	}

	public ArrayList<HashMap<String, Object>> ADListzmd() {
		return getADList("3");
	}

	/**
	 * Callers get one of three outcomes. With no active network the list is empty; when the
	 * reply's adcount is zero or less the result is null; otherwise it holds the parsed entries. A
	 * JSON error is logged, and any entries added before it are still returned.
	 */
	public ArrayList<HashMap<String, Object>> getADList(String adtype) {
		ArrayList<HashMap<String, Object>> arraylist_ad = new ArrayList<HashMap<String, Object>>();
		Map<String, String> params = new HashMap<String, String>();
		params.put("gameid", Integer.toString(SDKConfig.getInstance()
				.getGameID()));
		params.put("decivetype", "android");
		params.put("language", SDKConfig.getInstance().getLanguage());
		params.put("adtype", adtype);

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sUrl, "/Services/Phone/AD/getADResource.aspx"));
		pu.SetPostParams(params);

		Context context = GraphObject.getInstance().getContext();
		ConnectivityManager mConnectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			String JsonResult = connectpost.connectNework();

			Log.v("showad", "adlistJsonResult adtype=" + adtype + " = "
					+ JsonResult);

			try {
				JSONTokener jsonParser = new JSONTokener(JsonResult);
				JSONObject adlist = (JSONObject) jsonParser.nextValue();
				int iADType = adlist.getInt("adtype");
				int iADCount = adlist.getInt("adcount");
				// Saved before the count check, so the screen type is stored even when no ads come
				// back.
				AdInfo.getInstance().saveScreenType(iADType);

				Log.v("showad", "showad [adcount] adtype=" + adtype + " = "
						+ iADCount);
				if (iADCount > 0) {
					JSONArray newsarray = adlist.getJSONArray("content");

					// Loops over the content array's length, not adcount: with adcount 1 and three
					// content items, three maps are added.
					for (int i = 0; i < newsarray.length(); i++) {
						Log.v("showad", "showad [array_index] adtype=" + adtype
								+ " = " + i);
						JSONObject jsonobj = newsarray.getJSONObject(i);
						HashMap<String, Object> admap = new HashMap<String, Object>();
						admap.put("mid", jsonobj.getString("MID"));
						admap.put("did", jsonobj.getString("DID"));
						admap.put("type", jsonobj.getString("Type"));
						admap.put("resurl", jsonobj.getString("ResUrl"));
						admap.put("clickurl", jsonobj.getString("ClickUrl"));
						admap.put("admessage", jsonobj.getString("AdMessage"));
						// Every map has a "local" key, which starts as null.
						admap.put("local", null);
						Log.v("showad", "showad [array_index] adtype=" + adtype
								+ " = " + i);
						arraylist_ad.add(admap);
					}
				} else {
					arraylist_ad = null;
				}
			} catch (JSONException jsonex) {
				Log.v("showad", "showad [catch] adtype=" + adtype + " = "
						+ jsonex.getMessage());
			}
		}
		return arraylist_ad;
	}

	/**
	 * Returns null when the URL is malformed, the connection fails or the stream cannot be decoded
	 * into an image.
	 */
	private Bitmap getBitmap(String imageUrl) {
		Log.v("showad", "showad=" + imageUrl);
		URL url;
		Bitmap mBitmap = null;
		try {
			url = new URL(imageUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			InputStream is = conn.getInputStream();
			mBitmap = BitmapFactory.decodeStream(is);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return mBitmap;
	}

	/**
	 * Reports an ad action. The server's reply is not read, and nothing is sent without an active
	 * network.
	 */
	public void postADActionInfo(String sAcountID, String mid, String did,
			String ActionType, String ToPackageID) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("AcountID", sAcountID);
		params.put("decivetype", "android");
		params.put("language", SDKConfig.getInstance().getLanguage());
		params.put("gameid", String.valueOf(ElbeLix.getInstance().getGameID()));
		params.put("areaid",
				String.valueOf(ElbeLix.getInstance().getGameAreaID()));
		params.put("mid", mid);
		params.put("did", did);
		params.put("ActionType", ActionType);
		params.put("EquipmentID", getAndroidID());
		params.put("FromPackageID", GraphObject.getInstance().getContext()
				.getPackageName());
		params.put("ToPackageID", ToPackageID);

		PostUtility pu = PostUtility.getInstance();
		pu.SetPostUrl(String.format(sUrl, "/Services/Phone/AD/ADAction.aspx"));

		pu.SetPostParams(params);
		ConnectivityManager mConnectivityManager = (ConnectivityManager) GraphObject
				.getInstance().getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		@SuppressWarnings("static-access")
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		if (mNetworkInfo != null) {
			InvokeWebHelp connectpost = new InvokeWebHelp();
			connectpost.connectNework();
		}
	}

	@SuppressLint("NewApi")
	private String getAndroidID() {
		String AndroidID = Settings.Secure.getString(GraphObject.getInstance().getContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		String SerialNumber = "";
		try {
			SerialNumber = "&"+Build.SERIAL;
		} catch (Exception e)  
	    { 
			SerialNumber="";
	    }
		return AndroidID+SerialNumber;
	}

}
