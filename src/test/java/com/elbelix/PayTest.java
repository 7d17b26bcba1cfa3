/*
 * Tests the top-up paths, each after logging in and clearing host.events. The paths are Google
 * Play billing started by the game's call, the item buttons, the channel chooser and PayPal. Stubs
 * decide whether a payment succeeds, and the portal's orders list shows which payments created an
 * order. A result arrives either as a "VELTALIN_PAY_SUCCESS" event or through the TopupCallback
 * that writes into topup.
 */
package com.elbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elbelix.internal.CallbackListener;
import com.elbelix.model.GraphObject;
import com.elbelix.model.OrderInfo;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import air.wrathofodinnew.en.AirHost;
import stubs.billing.GooglePlayBilling;
import stubs.billing.PayPal;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	private AirHost host;
	private JSONObject login;
	private final Boolean[] topup = new Boolean[1];
	/**
	 * Shared by the tests that go through GraphObject's top-up callback. It only stores the
	 * result.
	 */
	private final CallbackListener.TopupCallback capture = new CallbackListener.TopupCallback() {
		public void onComplete(Boolean bool) {
			topup[0] = bool;
		}
	};

	@Before
	public void setUp() throws Exception {
		host = new AirHost();
		login = LoginTest.logIn(host, "odin@example.com", "valhalla");
		// Clears the login event so that payEvent's first entry is the payment result.
		host.events.clear();
	}

	@After
	public void tearDown() throws Exception {
		host.close();
	}

	private String payEvent() throws Exception {
		return AirHost.waitFor(new Callable<String>() {
			public String call() {
				return host.events.isEmpty() ? null : host.events.get(0);
			}
		});
	}

	/**
	 * The callable yields TRUE only as a non-null signal that the callback ran. After that, the
	 * stored true or false is returned, and a null from waitFor is passed on as null.
	 */
	private Boolean topupResult() throws Exception {
		return AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return topup[0] == null ? null : Boolean.TRUE;
			}
		}) == null ? null : topup[0];
	}

	@Test
	public void unpaidGameTopupReportsFalse() throws Exception {
		// The game calls with server "1", role "Sigurd" and sku "sku300". With unpaid billing,
		// false is reported and no order is created.
		host.call("VeltaLinPayFunction", "1", "Sigurd", "sku300");
		TopupActivity screen = host.open(TopupActivity.class);
		assertEquals("VELTALIN_PAY_SUCCESS false", payEvent());
		assertTrue(screen.isFinishing());
		assertTrue(host.portal.orders.isEmpty());
	}

	@Test
	public void paidGameTopupCreatesTheOrder() throws Exception {
		GooglePlayBilling.setPaid(true);
		host.call("VeltaLinPayFunction", "1", "Sigurd", "sku300");
		TopupActivity screen = host.open(TopupActivity.class);
		// The game top-up title is visible when the screen comes from the game's call, and gone
		// when it is opened through ToTopup, as in the next test.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.com_elbelix_topup_txt_gametotupup_title).getVisibility());
		assertEquals("VELTALIN_PAY_SUCCESS true", payEvent());
		assertEquals(1, host.portal.orders.size());
		Map<String, String> order = host.portal.orders.get(0);
		assertEquals("sku300", order.get("topupsku"));
		assertEquals("Sigurd", order.get("rolename"));
		assertEquals(login.getString("accountID"), order.get("accountid"));
		assertEquals("air.wrathofodinnew.en", order.get("packagename"));
		// The order token has 36 characters, the hyphenated UUID length.
		assertEquals(36, order.get("token").length());
	}

	@Test
	public void itemButtonsBuyTheirItemAndCloseReportsFalse() throws Exception {
		GooglePlayBilling.setPaid(true);
		OrderInfo.getInstance().setDoAction(0);
		GraphObject.getInstance().saveTopupCallback(capture);
		ElbeLix.getInstance().ToTopup();
		TopupActivity screen = host.open(TopupActivity.class);
		assertEquals(View.GONE, screen.findViewById(R.id.com_elbelix_topup_txt_gametotupup_title).getVisibility());
		screen.findViewById(R.id.com_elbelix_tupup_btn_buysku1200).performClick();
		assertEquals(Boolean.TRUE, topupResult());
		assertEquals("sku1200", host.portal.orders.get(0).get("topupsku"));

		// Reset so the second wait sees the close button's result and not the earlier true.
		topup[0] = null;
		ElbeLix.getInstance().ToTopup();
		host.open(TopupActivity.class).findViewById(R.id.com_elbelix_topup_btn_close).performClick();
		assertEquals(Boolean.FALSE, topupResult());
	}

	@Test
	public void channelScreenOffersPayPalAndMolOnlyWhenThePortalSaysSo() throws Exception {
		// The test expects PayPal hidden and MOL shown after setChannels(false, true), so the
		// first flag is PayPal's and the second is MOL's.
		host.portal.setChannels(false, true);
		ElbeLix.getInstance().ToSelectTopupChannel();
		final SelectTopupChannelActivity channel = host.open(SelectTopupChannelActivity.class);
		// The radio button's visibility changes only once the portal answers, so it is polled.
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return channel.findViewById(R.id.com_elbelix_channel_radiobtn_mol_wallet).getVisibility() == View.VISIBLE;
			}
		});
		assertEquals(View.VISIBLE, channel.findViewById(R.id.com_elbelix_channel_radiobtn_mol_wallet).getVisibility());
		assertEquals(View.GONE, channel.findViewById(R.id.com_elbelix_channel_radiobtn_paypal).getVisibility());
		channel.findViewById(R.id.com_elbelix_channel_radiobtn_mol_wallet).performClick();
		host.open(TopupMOLActivity.class);
		assertTrue(channel.isFinishing());
	}

	@Test
	public void payPalReportsUnpaidAndCreatesTheOrderWhenPaid() throws Exception {
		GraphObject.getInstance().saveTopupCallback(capture);
		OrderInfo.getInstance().setBuyItem("300");
		ElbeLix.getInstance().ToTopupPayPal();
		host.open(TopupPaypalActivity.class);
		// Before setPaid, the PayPal stub reports false and no order is created.
		assertEquals(Boolean.FALSE, topupResult());
		assertTrue(host.portal.orders.isEmpty());

		topup[0] = null;
		PayPal.setPaid(true);
		ElbeLix.getInstance().ToTopupPayPal();
		host.open(TopupPaypalActivity.class);
		assertEquals(Boolean.TRUE, topupResult());
		Map<String, String> order = host.portal.orders.get(0);
		// The order carries paytype "paypal", the "300" set as the buy item, and the session id
		// from the login.
		assertEquals("paypal", order.get("paytype"));
		assertEquals("300", order.get("itemmoney"));
		assertEquals(login.getString("sessionid"), order.get("sessionid"));
	}
}
