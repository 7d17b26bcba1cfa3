/*
 * Pays the order's PayPal item through PayPal, then creates the order at the portal with PayPal's
 * result. That reply's status decides the outcome reported to the game.
 */
package com.elbelix;

import android.os.Bundle;

import com.elbelix.internal.Topup;
import com.elbelix.model.OrderInfo;

import java.util.concurrent.Callable;

import stubs.billing.PayPal;

/*
 * PayPal充值: 付款后向平台建立订单
 */
public class TopupPaypalActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_topup_paypal);
		OrderInfo order = fillOrder("paypal");

		PayPal.pay(this, order.getPaypalBuyItem(), ElbeLix.getInstance().getPayPalDisplayName(),
				new PayPal.PaymentListener() {
					public void onPaymentFinished(final String result) {
						// A null result means no payment, so the top-up fails without contacting
						// the portal.
						if (result == null) {
							reportTopup(false);
							return;
						}
						runInBackground(1, new Callable<String>() {
							public String call() {
								return new Topup().TopupPayPalCreateOrder(result);
							}
						});
					}
				});
	}

	@Override
	protected void onBackgroundResult(int what, String result) {
		reportTopup(isReplyOk(result));
	}
}
