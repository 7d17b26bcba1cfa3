// Stand-in for FreeMyCard's notifier (a mission/reward service that cannot be reached here).
package com.freemycard;

public interface FreeMyCardNotifier {
	void connectSuccess();

	void connectFailure();
}
