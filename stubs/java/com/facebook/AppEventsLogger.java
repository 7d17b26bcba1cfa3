// Stand-in for the Facebook SDK's AppEventsLogger (analytics of a sign-in service; sends nothing).
package com.facebook;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
	}
}
