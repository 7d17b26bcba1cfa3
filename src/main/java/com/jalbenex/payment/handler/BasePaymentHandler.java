/*
 * Shared base for payment flow handlers: it keeps the current flow step, a result that starts as a
 * user-cancel error, and the context and callback used to report outcomes. Server responses and
 * status codes are turned into SDK error codes on that result. The result is then either handed to
 * the callback with the current step or shown in a dialog, with a step code stored in dialogCode.
 * Each dialog is built with this handler passed in. The base URL choice is a static switch shared
 * by every handler.
 */
package com.jalbenex.payment.handler;

import android.content.Context;

import com.android.network.NetworkResponse;
import com.jalbenex.payment.request.PaymentResult;
import com.jalbenex.payment.ui.MessageDialog;

public class BasePaymentHandler implements PaymentListener {

	private static final String SANDBOX_BASE_URL = "https://sandbox.api.jalbenex.com/payout/";
	private static final String BASE_URL = "https://api.jalbenex.com/payout/";
	/**
	 * Static, so setSandbox affects every handler and every later getBaseUrl call in the process.
	 */
	private static boolean useSandbox = false;

	protected Context mContext;
	protected PaymentCallback callback;
	/**
	 * Defaults to a user-cancel result, so a flow that ends without setting another error reports
	 * cancellation.
	 */
	protected PaymentResult result = new PaymentResult("A10002", "User cancel the payment.");
	/**
	 * Records the step code given to the latest dialog helper; each helper overwrites it before
	 * showing its dialog.
	 */
	protected int dialogCode;

	public static String getBaseUrl() {
		if (useSandbox) {
			return SANDBOX_BASE_URL;
		} else {
			return BASE_URL;
		}
	}

	public static void setSandbox(boolean enable) {
		useSandbox = enable;
	}

	/**
	 * Starts at 1, which equals STEP_SELECT; handleNetworkResponse and handleStatusWithCallback
	 * read it.
	 */
	protected int step = 1;

	/**
	 * Chained values give INIT 0, SELECT 1, AUTH 2, PAY 3, CANCEL 4, DONE 5, EXPIRED 6, FAILED 7,
	 * SUCCESS 8, TIMEOUT 9, RETRY 10, PENDING 11, and the literals take 12 to 16. A new code must
	 * avoid all of these values for step codes to stay distinct.
	 */
	protected static final int STEP_INIT = 0;
	protected static final int STEP_SELECT = STEP_INIT + 1;

	protected static final int STEP_AUTH = STEP_SELECT + 1;
	protected static final int STEP_PAY = STEP_AUTH + 1;
	protected static final int STEP_NETWORK = 13;

	protected static final int STEP_CLOSE = 16;
	protected static final int STEP_CANCEL = STEP_PAY + 1;

	protected static final int STEP_DONE = STEP_CANCEL + 1;
	protected static final int STEP_EXPIRED = STEP_DONE + 1;
	protected static final int STEP_FAILED = STEP_EXPIRED + 1;
	protected static final int STEP_SUCCESS = STEP_FAILED + 1;

	protected static final int STEP_TIMEOUT = STEP_SUCCESS + 1;
	protected static final int STEP_RETRY = STEP_TIMEOUT + 1;
	protected static final int STEP_PENDING = STEP_RETRY + 1;
	protected static final int STEP_OK = 15;
	protected static final int STEP_CONFIRM = 12;
	protected static final int STEP_HOLD = 14;

	public BasePaymentHandler(Context context, PaymentCallback callback) {
		this.callback = callback;
		mContext = context;
	}

	@Override
	public final void onPaymentStart() {}

	@Override
	public void onPaymentPause() {}

	@Override
	public void onPaymentResume() {}

	@Override
	public final void onPaymentPending() {}

	@Override
	public void onPaymentFinish() {}

	@Override
	public final void onSuccess() {}

	@Override
	public void onFailure(String errorCode, String msg) {}

	@Override
	public void onCancel() {}

	protected final void confirmCancel(int code) {
		dialogCode = code;
		MessageDialog dialog = new MessageDialog(mContext, this, "Cancel the payment?", MessageDialog.TYPE_CONFIRM);
		dialog.show();
	}

	protected final void showErrorDialog(int code, String msg) {
		dialogCode = code;
		MessageDialog dialog = new MessageDialog(mContext, this, msg, MessageDialog.TYPE_ALERT);
		dialog.hideCancelButton();
		dialog.setButtonText("OK");
		dialog.show();
	}

	protected final void showRetryDialog(int code, String msg) {
		dialogCode = code;
		MessageDialog dialog = new MessageDialog(mContext, this, msg, MessageDialog.TYPE_CONFIRM);
		dialog.setButtonText("RETRY");
		dialog.show();
	}

	@Override
	public boolean handleNetworkResponse(NetworkResponse response) {
		if (step == STEP_PAY) {
			switch (response.statusCode) {
			case 200:
				return false;
			// Timeouts are reported as A10001 whatever the body says.
			case 408:
				this.result.setError("A10001", "Network timeout.");
				callback.onBack(step, this.result.getBundle());
				return true;
		case 400: 
		case 401:
		case 404:
				this.result.parseError(response.body);
				callback.onBack(step, this.result.getBundle());
				return true;
			default:
				// Unlisted statuses keep the raw body as the message under code A10004.
				this.result.setError("A10004", response.body);
				callback.onBack(step, this.result.getBundle());
				return true;
			}
		} else {
			switch (response.statusCode) {
			case 200:
				return false;
		case 400: 
		case 401:
		case 404:
				this.result.parseError(response.body);
				// Map server side integration errors to SDK error codes
				if (this.result.errorCode.equals("40001") || this.result.errorCode.equals("40002")
						|| this.result.errorCode.equals("40005") || this.result.errorCode.equals("40006")
						|| this.result.errorCode.equals("40104")) {
					this.result.errorMessage = "MOL SDK error.";
					this.result.errorCode = "A10020";
				}else if(this.result.errorCode.equals("40103")){
					this.result.errorMessage = "Invalid secret key.";
				}
				// The dialog is chosen from the possibly remapped code, so codes folded into
				// A10020 get the generic unavailable message. 40007 and 40105 offer a retry, and
				// 40008 reports insufficient funds.
				if(this.result.errorCode.equals("40007")){
					showRetryDialog(STEP_RETRY, "Invalid serial number and pin combination. Please try again."); 
				}else if(this.result.errorCode.equals("40105")){
					showRetryDialog(STEP_RETRY, "Invalid email or password. Please try again."); 
				}else if(this.result.errorCode.equals("40008")){
					showErrorDialog(STEP_FAILED, "Unable to pay due to insufficient funds.");
				}else{
					showErrorDialog(STEP_FAILED, "Payment service is currently unavailable. Please try again later.");
				}
				return true;
			// Outside the pay step, both timeouts and unlisted statuses use STEP_TIMEOUT as the
			// dialog code.
			case 408:
				this.result.setError("A10001", "Network timeout.");
				showErrorDialog(STEP_TIMEOUT, "Network timeout.");
				return true;
			default:
				this.result.setError("A10004", response.body);
				showErrorDialog(STEP_TIMEOUT, "Payment service is currently unavailable. Please try again later.");
				return true;
			}
		}
	}

	/**
	 * Returns true only for "00". Any other status sets an error on result and reports it to the
	 * callback with the current step; for example "02" gives A10006, and unknown values give
	 * A10007. status must be non-null.
	 */
	public final boolean handleStatusWithCallback(String status) {
		if (status.equals("00")) {
			return true;
		}else{
			if (status.equals("01")) {
				result.setError("A10005", "Payment has not complete or in middle of processing");
			} else if (status.equals("02")) {
				result.setError("A10006", "Payment has been failed as expired.");
			} else {
				result.setError("A10007", "Payment for the given transaction failed.  ");
			}
			callback.onBack(step, result.getBundle());
			return false;
		}
	}

	/**
	 * Uses the same status mapping as handleStatusWithCallback, but failures show a dialog coded
	 * STEP_FAILED instead of calling the callback.
	 */
	public final boolean handleStatusWithDialog(String status) {
		if (status.equals("00")) {
			return true;
		} else {
			if (status.equals("01")) {
				result.setError("A10005", "Payment has not complete or in middle of processing");
				showErrorDialog(STEP_FAILED, "Your payment is in process.");
			} else if (status.equals("02")) {
				result.setError("A10006", "Payment has been failed as expired.");
				showErrorDialog(STEP_FAILED, "Your payment session is expired.");
			} else {
				result.setError("A10007", "Payment for the given transaction failed.  ");
				showErrorDialog(STEP_FAILED, "Your payment is failed to proceed.");
			}
			return false;
		}
	}
}
