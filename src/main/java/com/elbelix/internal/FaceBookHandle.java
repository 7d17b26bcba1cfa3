/*
 * Wraps the Facebook SDK session lifecycle for one activity and turns a successful login into SDK
 * user data. facebookInit must run first: it records the activity and ensures an active Session
 * exists, which the other methods fetch through Session.getActiveSession(). When the shared status
 * callback sees an opened session, it requests the current user asynchronously, copies the profile
 * into the FacebookUserInfo singleton and hands off to LoginHandler.
 */
package com.elbelix.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphUser;
import com.elbelix.ElbeLix;
import com.elbelix.model.FacebookUserInfo;
import com.elbelix.model.SDKConfig;

import java.util.Arrays;

public class FaceBookHandle {

	/**
	 * Created lazily by getInstance on its first call; later calls return the same object.
	 */
	private static FaceBookHandle facebookHandle = null;
	private Activity currentActivity;
	private FacebookUserInfo fbuserinfo = FacebookUserInfo.getInstance();

	private Session.StatusCallback statusCallback = new SessionStatusCallback();
	String sSiteName = "facebook";
	String sPrefix = "FB";
	/**
	 * Read once when the singleton is constructed, so a game ID set later is not picked up here.
	 * sAppID below behaves the same way.
	 */
	String sGameID = Integer
			.toString(ElbeLix.getInstance().getGameID());
	String sUserID = "";
	String sEmail = "";
	String sUserName = "";
	String sGender = "";
	String sAppID = SDKConfig.getInstance().getLoginFaceBookAppID();
	String sSource = "android";
	String sIP = "";

	public static FaceBookHandle getInstance() {
		if (facebookHandle == null) {
			facebookHandle = new FaceBookHandle();
		}
		return facebookHandle;
	}

	public void facebookInit(Bundle savedInstanceState, Activity activity) {
		currentActivity = activity;
		Session session = Session.getActiveSession();
		if (session == null) {
			// Restoring from the saved bundle lets a session survive activity recreation. If there
			// is no bundle, or the restore yields null, a fresh unopened Session is created, so
			// getActiveSession() is non-null afterwards.
			if (savedInstanceState != null) {
				session = Session.restoreSession(activity.getBaseContext(),
						null, statusCallback, savedInstanceState);
			}
			if (session == null) {
				session = new Session(activity.getBaseContext());
			}
			Session.setActiveSession(session);
		}
	}

	public void facebookAddCallBack() {
		Session.getActiveSession().addCallback(statusCallback);
	}

	public void facebookRemoveCallBack() {
		Session.getActiveSession().removeCallback(statusCallback);
	}

	public void facebookActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Passes the login screen's result to the session, using the activity stored by
		// facebookInit.
		Session.getActiveSession().onActivityResult(currentActivity,
				requestCode, resultCode, data);
	}

	public void facebookSaveInstanceState(Bundle outState) {
		Session session = Session.getActiveSession();
		Session.saveSession(session, outState);
	}

	public void onClickFaceBookLogin() {
		Session session = Session.getActiveSession();
		// A session that is neither opened nor closed is still in its initial state, so it is
		// opened in place with the public_profile read permission. Otherwise openActiveSession
		// builds and opens a new active session with the login UI allowed.
		if (!session.isOpened() && !session.isClosed()) {
			Log.v("facebooklogin", "facebooklogin:openForRead");
			session.openForRead(new Session.OpenRequest(currentActivity)
					.setPermissions(
							Arrays.asList("public_profile"))
					.setCallback(statusCallback));
		} else {
			Log.v("facebooklogin", "facebooklogin:openActiveSession");
			Session.openActiveSession(currentActivity, true, statusCallback);
		}
	}

	private class SessionStatusCallback implements Session.StatusCallback {

		@Override
		public void call(final Session session, SessionState state,
				Exception exception) {
			Log.v("facebooklogin", "facebooklogin:call");
			// Called on every state change; only an opened session triggers the profile request.
			if (session.isOpened()) {
				Log.v("facebooklogin", "facebooklogin:isOpened");
				Request.newMeRequest(session,
						new Request.GraphUserCallback() {
							@Override
							public void onCompleted(GraphUser user,
									Response response) {
								Log.v("facebooklogin",
										"facebooklogin:onCompleted");
								if (user != null) {
									fbuserinfo.setSiteName(sSiteName);
									fbuserinfo.setPrefix(sPrefix);
									fbuserinfo.setGameID(sGameID);
									fbuserinfo.setOpenUserID(user.getId());
									// Email and gender are optional profile properties. When
									// either is missing, the empty sEmail or sGender default is
									// stored instead.
									fbuserinfo.setOpenIDEmail(user.getProperty("email") == null ? sEmail : String
											.valueOf(user
													.getProperty("email")));
									fbuserinfo.setOpenIDUserName(user
											.getName());
									fbuserinfo.setOpenIDGener(user.getProperty("gender") == null ? sGender : String
											.valueOf(user
													.getProperty("gender")));									
									fbuserinfo.setOpenIDAppID(sAppID);
									fbuserinfo.setSource(sSource);
									fbuserinfo.setLocalIP(sIP);
									LoginHandler.getInstance().BaseInfo(currentActivity.getBaseContext(), true, null, currentActivity, 1, "Loading……", currentActivity);
								}
							}
						}).executeAsync();
			} else if (session.isClosed()) {
			}
		}
	}
}
