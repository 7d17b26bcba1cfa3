// Stand-in for the Adobe AIR runtime's StateChangeCallback (the AIR host is not rebuilt here).
package com.adobe.air;

import android.content.res.Configuration;

public interface StateChangeCallback {
	void onActivityStateChanged(AndroidActivityWrapper.ActivityState state);

	void onConfigurationChanged(Configuration config);
}
