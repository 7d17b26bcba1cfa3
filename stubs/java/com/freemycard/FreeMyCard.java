// Stand-in for FreeMyCard (a mission/reward service that cannot be reached here): with no service
// to reach, every mission submission reports connectFailure.
package com.freemycard;

import android.content.Context;

public class FreeMyCard {

	public static void Initialize(Context context, boolean debug, boolean sandbox) {
	}

	public static class Connect {
		public static void SubmitMissionComplete(Context context, String missionKey, String securityKey,
				FreeMyCardNotifier notifier) {
			notifier.connectFailure();
		}
	}
}
