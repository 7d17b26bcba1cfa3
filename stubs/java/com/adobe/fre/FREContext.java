// Stand-in for the Adobe AIR runtime's FREContext (the AIR host is not rebuilt here). The
// activity is the host's, as the AIR activity wrapper holds it; status events go to whoever hosts
// the context through setStatusEventListener.
package com.adobe.fre;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

public abstract class FREContext {

	/** What the AIR host does with a status event: hands it to ActionScript. */
	public interface StatusEventListener {
		void onStatusEvent(String code, String level);
	}

	private StatusEventListener statusEventListener;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
	}

	public void setStatusEventListener(StatusEventListener listener) {
		statusEventListener = listener;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		if (statusEventListener != null) {
			statusEventListener.onStatusEvent(code, level);
		}
	}
}
