/*
 * Receives the stages and outcomes of a payment. MessageDialog's affirm button reports
 * onPaymentFinish, and its cancel button reports onCancel.
 */
package com.jalbenex.payment.handler;

import com.android.network.NetworkResponse;

public interface PaymentListener {
	void onPaymentStart();

	void onPaymentPause();

	void onPaymentResume();

	void onPaymentPending();

	void onPaymentFinish();

	void onSuccess();

	void onFailure(String errorCode, String msg);

	void onCancel();

	/**
	 * When this returns true, WalletPaymentHandler.onResponse stops and does not read the response
	 * body.
	 */
	boolean handleNetworkResponse(NetworkResponse response);
}
