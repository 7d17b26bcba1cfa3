/*
 * Lazily created singleton that shares a single WindowManager.LayoutParams object: the getter
 * returns null until the setter stores one, and floatingService fetches and changes that same
 * object.
 */
package com.elbelix.model;

import android.view.WindowManager.LayoutParams;

public class applicationInfo {

	private static applicationInfo appInfo = null;
	private LayoutParams wmlayoutparams = null;

	public static applicationInfo getInstance() {
		if (appInfo == null) {
			appInfo = new applicationInfo();
		}
		return appInfo;
	}

	public void setWMLayoutParams(LayoutParams wmlayoutparams) {
		this.wmlayoutparams = wmlayoutparams;
	}

	public LayoutParams getWMLayoutParams() {
		return wmlayoutparams;
	}
}
