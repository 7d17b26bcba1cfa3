package com.android.network;

/** A reply of the payout service: its HTTP status and body. */
public class NetworkResponse {

	public final int statusCode;
	public final String body;

	public NetworkResponse(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}
}
