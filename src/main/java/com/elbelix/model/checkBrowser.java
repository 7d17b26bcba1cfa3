/*
 * Decides whether the app is in the foreground by asking ActivityManager for the top activity of
 * the most recent task. The app counts as foreground when that activity's class name starts with
 * the app's package name or with "com.elbelix". The context comes from GraphObject when the
 * singleton is created, so GraphObject must hold it by then.
 */
package com.elbelix.model;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

public class checkBrowser {
	private Context cxt = null;
	private static checkBrowser check = null;

	public checkBrowser() {
		 this.cxt = GraphObject.getInstance().getContext();
	}

	public static checkBrowser getInstance() {
		if (check == null) {
			check = new checkBrowser();
		}
		return check;
	}

	public boolean isRunningForeground() {
		Log.v("timer","timer2");
		String packageName = getPackageName();
	
		Log.v("timer","timer packagename=" + packageName);
		String topActivityClassName = getTopActivityName();
		Log.v("timer","timer topactivityname=" + topActivityClassName);
		System.out.println("packageName=" + packageName + ",topActivityClassName=" + topActivityClassName);
		// A null package name or top activity, for example when no task is returned, counts as
		// background.
		if (packageName != null && topActivityClassName != null
				&& (topActivityClassName.startsWith(packageName) || topActivityClassName.startsWith("com.elbelix"))) {
			System.out.println("---> isRunningForeGround");
			return true;
		} else {
			System.out.println("---> isRunningBackGround");

			return false;
		}
	}

	private String getPackageName() {
		return this.cxt.getPackageName();
	}

	private String getTopActivityName() {
		String topActivityClassName = null;
		ActivityManager activityManager = (ActivityManager) this.cxt.getSystemService(Context.ACTIVITY_SERVICE);
		// Asks for at most one task, the most recently active one. On newer Android versions this
		// list may be limited to the caller's own tasks.
		List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);
		if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
			topActivityClassName = runningTaskInfos.get(0).topActivity.getClassName();
	
		}
		return topActivityClassName;
	}
}
