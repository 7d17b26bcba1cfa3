package com.jalbenex.payment.request;

import android.os.Bundle;

import org.json.JSONObject;

/** The error code and message that a payment ends with. */
public final class PaymentResult {

	public String errorCode;
	public String errorMessage;

	public PaymentResult(String code, String msg) {
		setError(code, msg);
	}

	public void setError(String code, String msg) {
		errorCode = code;
		errorMessage = msg;
	}

	/** Reads the payout service's error body {"code":…,"message":…}; another body is A10004. */
	public void parseError(String body) {
		try {
			JSONObject error = new JSONObject(body);
			setError(error.getString("code"), error.optString("message"));
		} catch (Exception e) {
			setError("A10004", body);
		}
	}

	public Bundle getBundle() {
		Bundle bundle = new Bundle();
		bundle.putString("errorCode", errorCode);
		bundle.putString("errorMessage", errorMessage);
		return bundle;
	}
}
