package com.jalbenex.payment.handler;

import android.os.Bundle;

public interface PaymentCallback {
	/** The payment ended at step with the result's errorCode and errorMessage. */
	void onBack(int step, Bundle result);
}
