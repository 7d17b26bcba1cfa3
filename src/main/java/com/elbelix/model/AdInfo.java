/*
 * Lazily created singleton holding ad lists fetched through ShowAD: arrayList for the main ads and
 * arrayListzmd for the marquee ads read by floatingService. InitAdInfo and InitAdInfozmd each load
 * a list and return 1 when it is non-null, 0 otherwise. DownLoadAdInfo then fetches each main ad's
 * image asynchronously and stores the Bitmap under "local". OpenAD calls ElbeLix.ToADList only
 * when the first ad already has that bitmap. The class also keeps a screen type value.
 */
package com.elbelix.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.elbelix.ElbeLix;
import com.elbelix.internal.AsyncImageLoader;
import com.elbelix.internal.ShowAD;

import java.util.ArrayList;
import java.util.HashMap;

public class AdInfo {

	private static AdInfo adinfo = null;
	public ArrayList<HashMap<String, Object>> arrayList = null;
	public ArrayList<HashMap<String, Object>> arrayListzmd = null;
	public ArrayList<HashMap<String, Object>> showarrayList = new ArrayList<HashMap<String, Object>>();
	private int screentype = 0;

	public static AdInfo getInstance() {
		if (adinfo == null) {
			adinfo = new AdInfo();
		}
		return adinfo;
	}

	public int InitAdInfo() {
		ShowAD showad = new ShowAD();
		arrayList = showad.ADList();
		if (arrayList != null) {
			return 1;
		} else {
			return 0;
		}
	}
	
	public int InitAdInfozmd() {
		Log.v("AdInfo", "InitAdInfozmd");
		int i = 0;
		ShowAD showad = new ShowAD();
		arrayListzmd = showad.ADListzmd();
		if (arrayListzmd != null) {
			Log.v("AdInfo", "InitAdInfozmd1");
			i = 1;
		} else {
			Log.v("AdInfo", "InitAdInfozmd0");
			i = 0;
		}
		return i;
	}
	
	
	public void saveScreenType(int screen) {
		screentype = screen;

	}

	public int getScreenType() {
		return screentype;
	}

	public void DownLoadAdInfo() {
		Context cxt = GraphObject.getInstance().getContext();
		String sImageUrl;
		AsyncImageLoader AsyncImage = new AsyncImageLoader(GraphObject.getInstance()
				.getContext());
		AsyncImage.setCache2File(true);
		AsyncImage.setCachedDir(cxt.getCacheDir().getAbsolutePath());

		// Requires InitAdInfo to have set a non-null arrayList, and each entry needs a "resurl"
		// value.
		for (int i = 0; i < arrayList.size(); i++) {
			// The final copy lets the callback, which may run later, store the bitmap in the entry
			// it was started for.
			final int iIndex = i;
			sImageUrl = arrayList.get(i).get("resurl").toString();
			AsyncImage.downloadImage(sImageUrl, true,
					new AsyncImageLoader.ImageCallback() {

						public void onImageLoaded(Bitmap bitmap,
								String LocalPath) {
							if (bitmap != null) {
								Log.v("ShowAd", "ShowAd LocalPath="
										+ LocalPath);
								// On a null bitmap the entry gets no "local" key, so OpenAD does
								// nothing if the first image failed.
								arrayList.get(iIndex).put("local", bitmap);
							}else{
								Log.v("ShowAd", "ShowAd bitmap=null");
							}
						}
					});
		}
	}

	public void OpenAD() {
		Bitmap bitmap;
		try {
			Log.v("Gamelogin", "showad#1");
			// A null list only logs, and an empty list does nothing. Any exception is caught and
			// logged.
			if (getInstance().arrayList == null) {
				Log.v("Gamelogin", "showad0#" + getInstance().getadlist());
			} else if (getInstance().arrayList.size() > 0) {
				Log.v("Gamelogin", "showad#2");
				bitmap = (Bitmap) getInstance().arrayList.get(0).get("local");
				Log.v("Gamelogin", "showad#3");
				if (bitmap != null) {
					Log.v("Gamelogin", "showad#4");
					ElbeLix.getInstance().ToADList();
					Log.v("Gamelogin", "showad#5");
				}
			}
		} catch (Exception ex) {
			Log.v("Gamelogin", "showad#" + ex.toString());
		}

	}
	public  ArrayList<HashMap<String, Object>> getadlist() {
		return arrayList;

	}
	public  ArrayList<HashMap<String, Object>> getadlistzmd() {
		return arrayListzmd;

	}
}
