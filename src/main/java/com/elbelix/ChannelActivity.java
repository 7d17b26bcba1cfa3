/*
 * Offers the top-up channels, where each button passes control to the matching ElbeLix entry and
 * then closes this screen. At start it runs two portal checks in the background, one for PayPal
 * and one for the MOL wallet. Each check is tagged with its own button's view id. When the reply
 * comes back, onBackgroundResult uses that id to find the view and make it visible.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;

import com.elbelix.internal.Topup;

import java.util.concurrent.Callable;

import org.json.JSONObject;

/*
 * 充值渠道选择: Google Play, 平台开放时也可用PayPal及MOL钱包
 */
public class ChannelActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_channel);

		findViewById(R.id.com_elbelix_channel_btn_back).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.com_elbelix_channel_radiobtn_googlebilling).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToTopup();
				finish();
			}
		});
		findViewById(R.id.com_elbelix_channel_radiobtn_paypal).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToTopupPayPal();
				finish();
			}
		});
		findViewById(R.id.com_elbelix_channel_radiobtn_mol_wallet).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ElbeLix.getInstance().ToMOLTopup();
				finish();
			}
		});

		// The button's view id is the message code, so each reply arrives naming the view it
		// controls.
		runInBackground(R.id.com_elbelix_channel_radiobtn_paypal, new Callable<String>() {
			public String call() {
				return new Topup().TopupIsShow();
			}
		});
		runInBackground(R.id.com_elbelix_channel_radiobtn_mol_wallet, new Callable<String>() {
			public String call() {
				return new Topup().MolWalletIsShow();
			}
		});
	}

	/** what is the channel's button, shown when the portal says {"isshow":1}. */
	@Override
	protected void onBackgroundResult(int what, String result) {
		try {
			// A failed call yields "", which JSONObject rejects; the exception is swallowed and,
			// as with any isshow other than 1, the button keeps the visibility the layout gave it.
			if (new JSONObject(result).getInt("isshow") == 1) {
				findViewById(what).setVisibility(View.VISIBLE);
			}
		} catch (Exception ex) {
		}
	}
}
