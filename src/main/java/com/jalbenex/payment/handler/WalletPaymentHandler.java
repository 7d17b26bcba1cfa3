package com.jalbenex.payment.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.network.NetworkResponse;
import com.jalbenex.payment.request.PaymentRequest;

import org.json.JSONObject;

import stubs.billing.MolPayout;

/**
 * Pays a payment request from the chosen MOL wallet. The outcome reaches the callback: STEP_PAID
 * when paid, otherwise the step of the dialog that told the customer why not.
 */
public class WalletPaymentHandler extends BasePaymentHandler {

	public static final int STEP_PAID = STEP_SUCCESS;

	public WalletPaymentHandler(Context context, PaymentCallback callback) {
		super(context, callback);
	}

	public void pay(final PaymentRequest request) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				final NetworkResponse response = MolPayout.post(getBaseUrl() + "payments", request.toEncodedString());
				handler.post(new Runnable() {
					public void run() {
						onResponse(response);
					}
				});
			}
		}.start();
	}

	void onResponse(NetworkResponse response) {
		if (handleNetworkResponse(response)) {
			return;
		}
		String status;
		try {
			status = new JSONObject(response.body).getString("status");
		} catch (Exception e) {
			status = "";
		}
		if (handleStatusWithDialog(status)) {
			result.setError("00", "Payment success.");
			callback.onBack(STEP_PAID, result.getBundle());
		}
	}

	/** The dialog's affirm button: a retry leaves the wallet choice open, any other ends the payment. */
	@Override
	public void onPaymentFinish() {
		if (dialogCode != STEP_RETRY) {
			callback.onBack(dialogCode, result.getBundle());
		}
	}

	@Override
	public void onCancel() {
		result.setError("A10002", "User cancel the payment.");
		callback.onBack(STEP_CANCEL, result.getBundle());
	}
}
