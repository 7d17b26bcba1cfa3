/*
 * Process-wide holder for the app Context and the login and topup callbacks. Every field stays
 * null until its save method runs.
 */
package com.elbelix.model;

import android.content.Context;

import com.elbelix.internal.CallbackListener;

public class GraphObject {

	private static GraphObject graphobject = null;
	private Context context = null;
	private CallbackListener.LoginCallback logincallback = null;
	private CallbackListener.TopupCallback topupcallback = null;

	public static GraphObject getInstance() {
		if (graphobject == null) {
			graphobject = new GraphObject();
		}
		return graphobject;
	}

	public void saveContext(Context cxt) {
		context = cxt;
	}

	/**
	 * XiXiSQLiteManager and XiXiGetResources read the context here, so both need saveContext to
	 * have been called first.
	 */
	public Context getContext() {
		return context;
	}

	public void saveLoginCallback(CallbackListener.LoginCallback callback) {
		logincallback = callback;
	}

	/**
	 * BaseInfo calls onComplete on this value without checking it, so it must be saved before a
	 * login succeeds.
	 */
	public CallbackListener.LoginCallback getLoginCallback() {
		return logincallback;
	}

	public void saveTopupCallback(CallbackListener.TopupCallback callback) {
		topupcallback = callback;
	}

	public CallbackListener.TopupCallback getTopupCallback() {
		return topupcallback;
	}
}
