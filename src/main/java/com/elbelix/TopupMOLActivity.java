/*
 * Pays through a MOL wallet. fillOrder prepares the order singleton, and TopupCreateOrder builds
 * the order at the portal. The reply becomes a PaymentRequest, and its wallets fill a list the
 * user picks from. Pay hands the request to WalletPaymentHandler. That handler calls onBack, and
 * only the paid step reports success to the game.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.elbelix.internal.Topup;
import com.jalbenex.payment.adapter.WalletAdapter;
import com.jalbenex.payment.filter.TextLengthFilter;
import com.jalbenex.payment.handler.PaymentCallback;
import com.jalbenex.payment.handler.WalletPaymentHandler;
import com.jalbenex.payment.request.PaymentRequest;

import java.util.concurrent.Callable;

/*
 * MOL钱包充值: 平台建立订单后选择钱包付款
 */
public class TopupMOLActivity extends BaseActivity implements PaymentCallback {

	private PaymentRequest request;
	private WalletAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_topupmol);
		// The return value is not needed: TopupCreateOrder reads the same OrderInfo singleton that
		// fillOrder fills.
		fillOrder("mol");

		runInBackground(1, new Callable<String>() {
			public String call() {
				return new Topup().TopupCreateOrder();
			}
		});
	}

	/** The portal's reply is the MOL payment request; without wallets there is nothing to pay. */
	@Override
	protected void onBackgroundResult(int what, String result) {
		request = new PaymentRequest(result);
		// An empty wallet list, as when the order call failed, ends the top-up as a failure before
		// any layout change.
		if (request.getWallets().isEmpty()) {
			reportTopup(false);
			return;
		}
		// The waiting layout is replaced by the wallet picker only once the request is known.
		setContentView(R.layout.mol_wall_select);
		EditText editEmail = (EditText) findViewById(R.id.mol_email);
		editEmail.setText(request.getUserName());
		TextLengthFilter.apply(editEmail);

		adapter = new WalletAdapter(this, request.getWallets());
		ListView listWallet = (ListView) findViewById(R.id.wallet_select_list);
		listWallet.setAdapter(adapter);
		listWallet.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The selection is kept in the adapter and redrawn; the request passed to pay is
				// the same one parsed above.
				adapter.setSelectedIndex(position);
				adapter.notifyDataSetChanged();
			}
		});

		findViewById(R.id.mol_wallet_pays).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new WalletPaymentHandler(TopupMOLActivity.this, TopupMOLActivity.this).pay(request);
			}
		});
	}

	@Override
	public void onBack(int step, Bundle result) {
		// Any step other than STEP_PAID counts as a failed top-up.
		reportTopup(step == WalletPaymentHandler.STEP_PAID);
	}
}
