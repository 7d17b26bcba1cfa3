/*
 * Buys one of six Google Play items and then creates the matching order at the portal. fillOrder
 * prepares the OrderInfo singleton with pay type "29" and shows the account and server. Each buy
 * button starts a purchase of its item. A finished purchase stores its token, package and time on
 * the order, then TopupGoogleCreateOrder runs in the background. Its reply's status decides what
 * reportTopup tells the game. A cancelled purchase or the close button reports false.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbelix.internal.Topup;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.OrderInfo;

import java.util.concurrent.Callable;

import stubs.billing.GooglePlayBilling;

/*
 * 充值界面: 通过Google Play购买, 付款后向平台建立订单
 */
public class TopupActivity extends BaseActivity {

	/**
	 * Index i of this array pairs with SKUS[i], so both arrays must keep the same length and
	 * order.
	 */
	private static final int[] BUY_BUTTONS = { R.id.com_elbelix_tupup_btn_buysku60, R.id.com_elbelix_tupup_btn_buysku300,
			R.id.com_elbelix_tupup_btn_buysku600, R.id.com_elbelix_tupup_btn_buysku1200,
			R.id.com_elbelix_tupup_btn_buysku3000, R.id.com_elbelix_tupup_btn_buysku6000 };
	private static final String[] SKUS = { "sku60", "sku300", "sku600", "sku1200", "sku3000", "sku6000" };

	private OrderInfo order;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_topup);
		order = fillOrder("29");

		((TextView) findViewById(R.id.com_elbelix_topup_txt_username)).setText(LoginInfo.getInstance().getLoginAccountName());
		((TextView) findViewById(R.id.com_elbelix_topup_txt_servername)).setText(order.getTopupServerID());

		findViewById(R.id.com_elbelix_topup_btn_close).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				reportTopup(false);
			}
		});
		for (int i = 0; i < BUY_BUTTONS.length; i++) {
			final String sku = SKUS[i];
			findViewById(BUY_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					buy(sku);
				}
			});
		}

		// A doAction of -1 means the game asked for this top-up: the title is shown and the game's
		// chosen item is bought at once, without a tap.
		if (order.getDoAction() == -1) {
			findViewById(R.id.com_elbelix_topup_txt_gametotupup_title).setVisibility(View.VISIBLE);
			buy(order.getBuyItem());
		}
	}

	private void buy(final String sku) {
		GooglePlayBilling.purchase(this, sku, new GooglePlayBilling.PurchaseListener() {
			public void onPurchaseFinished(final GooglePlayBilling.Purchase purchase) {
				// A null purchase means nothing was bought; the game is told false and no order is
				// created.
				if (purchase == null) {
					reportTopup(false);
					return;
				}
				// These fields go onto the shared order before the background call, which sends
				// the server, role and purchase data.
				order.setGoogleToken(purchase.token);
				order.setPackageName(purchase.packageName);
				order.setPurchaseTime(String.valueOf(purchase.purchaseTime));
				runInBackground(1, new Callable<String>() {
					public String call() {
						return new Topup().TopupGoogleCreateOrder(order.getTopupServerID(), sku, "1", purchase.orderId,
								"", String.valueOf(purchase.purchaseState), order.getRoleName());
					}
				});
			}
		});
	}

	@Override
	protected void onBackgroundResult(int what, String result) {
		// isReplyOk needs a status above zero, so a failed call ("") reports false.
		reportTopup(isReplyOk(result));
	}
}
