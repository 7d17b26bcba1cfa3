// Stand-in for the Facebook SDK's SessionState (a sign-in service; nothing signs in here).
package com.facebook;

public enum SessionState {
	CREATED, OPENED, CLOSED_LOGIN_FAILED, CLOSED
}
