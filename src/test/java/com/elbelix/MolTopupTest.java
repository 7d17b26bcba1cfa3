/*
 * Tests the MOL wallet top-up screen after a real login through LoginTest.logIn. setUp registers a
 * top-up callback that stores its result and sets the item to buy, so each test can wait for that
 * result. The MolPayout stub decides whether the payout counts as paid.
 */
package com.elbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elbelix.internal.CallbackListener;
import com.elbelix.model.GraphObject;
import com.elbelix.model.OrderInfo;
import com.jalbenex.payment.request.Wallet;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import air.wrathofodinnew.en.AirHost;
import stubs.billing.MolPayout;

@RunWith(RobolectricTestRunner.class)
public class MolTopupTest {

	private AirHost host;
	/**
	 * One-slot holder that the callback writes into. It stays null until onComplete runs, which
	 * waitForTopup polls for.
	 */
	private final Boolean[] topup = new Boolean[1];

	@Before
	public void setUp() throws Exception {
		host = new AirHost();
		LoginTest.logIn(host, "odin@example.com", "valhalla");
		GraphObject.getInstance().saveTopupCallback(new CallbackListener.TopupCallback() {
			public void onComplete(Boolean bool) {
				topup[0] = bool;
			}
		});
		OrderInfo.getInstance().setBuyItem("300");
	}

	@After
	public void tearDown() throws Exception {
		host.close();
	}

	/**
	 * The wallet list view is not there right away, so it is polled for before the screen is
	 * returned.
	 */
	private TopupMOLActivity openWallets() throws Exception {
		ElbeLix.getInstance().ToMOLTopup();
		final TopupMOLActivity screen = host.open(TopupMOLActivity.class);
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return screen.findViewById(R.id.wallet_select_list) != null;
			}
		});
		return screen;
	}

	private Boolean waitForTopup() throws Exception {
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return topup[0] != null;
			}
		});
		return topup[0];
	}

	@Test
	public void ordersListsTheWalletsAndAnUnpaidPayoutReportsFalse() throws Exception {
		TopupMOLActivity screen = openWallets();
		// Opening the screen posts an order with paytype "mol" and fills in the logged-in e-mail.
		assertEquals("mol", host.portal.lastPost("/CallBack/mobile/createorder.aspx").get("paytype"));
		assertEquals("odin@example.com", ((EditText) screen.findViewById(R.id.mol_email)).getText().toString());
		ListView list = (ListView) screen.findViewById(R.id.wallet_select_list);
		assertEquals(2, list.getAdapter().getCount());
		// The first wallet starts selected, and choosing row 1 moves the selection to the second.
		assertTrue(((Wallet) list.getAdapter().getItem(0)).isSelected());
		shadowOf(list).populateItems();
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertFalse(((Wallet) list.getAdapter().getItem(0)).isSelected());
		assertTrue(((Wallet) list.getAdapter().getItem(1)).isSelected());

		// An unpaid payout shows a dialog with alter_msg, and confirming it reports false and
		// closes the screen. The poll ignores dialogs without that view.
		screen.findViewById(R.id.mol_wallet_pays).performClick();
		Dialog dialog = AirHost.waitFor(new Callable<Dialog>() {
			public Dialog call() {
				Dialog latest = ShadowDialog.getLatestDialog();
				return latest != null && latest.isShowing() && latest.findViewById(R.id.alter_msg) != null ? latest : null;
			}
		});
		assertEquals("Your payment is in process.", ((TextView) dialog.findViewById(R.id.alter_msg)).getText().toString());
		dialog.findViewById(R.id.mol_affirm).performClick();
		assertEquals(Boolean.FALSE, waitForTopup());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aPaidPayoutReportsTrue() throws Exception {
		// With the stub set to paid, the callback gets true without any dialog being confirmed.
		MolPayout.setPaid(true);
		openWallets().findViewById(R.id.mol_wallet_pays).performClick();
		assertEquals(Boolean.TRUE, waitForTopup());
	}
}
