package com.elbelix.internal;

import com.elbelix.model.LoginInfo;

/**
 * Callback types through which the game learns of a finished login or top-up.
 */
public class CallbackListener {

	public interface LoginCallback {
		void onComplete(LoginInfo logininfo);
	}

	public interface TopupCallback {
		void onComplete(Boolean bool);
	}
}
