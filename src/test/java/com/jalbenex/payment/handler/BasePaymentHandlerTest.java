/*
 * Checks, under Robolectric, how BasePaymentHandler answers network responses and payment status
 * codes. Each test gets a new handler on a started activity, and its callback records every onBack
 * call in backs as "step errorCode errorMessage". With step set to STEP_PAY, failing responses
 * reach that callback and no dialog appears. In the default step they fill result, show a dialog
 * whose text is read through the alter_msg view, and set dialogCode, while the callback is never
 * called.
 */
package com.jalbenex.payment.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.android.network.NetworkResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import air.wrathofodinnew.en.R;

@RunWith(RobolectricTestRunner.class)
public class BasePaymentHandlerTest {

	/**
	 * Filled by the callback in call order and read by index, so the order of the handler calls in
	 * a test fixes which entry each assertion sees.
	 */
	private final List<String> backs = new ArrayList<String>();
	private BasePaymentHandler handler;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		handler = new BasePaymentHandler(activity, new PaymentCallback() {
			public void onBack(int step, Bundle result) {
				// The step comes first, so "3 A10001 Network timeout." means the callback ran
				// while step held STEP_PAY, which is 3.
				backs.add(step + " " + result.getString("errorCode") + " " + result.getString("errorMessage"));
			}
		});
	}

	private boolean respond(int status, String body) {
		return handler.handleNetworkResponse(new NetworkResponse(status, body));
	}

	/**
	 * Reads the message view of the latest dialog Robolectric has seen shown, giving null when no
	 * dialog has been shown.
	 */
	private String dialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null ? null : ((TextView) dialog.findViewById(R.id.alter_msg)).getText().toString();
	}

	@Test
	public void inThePayStepErrorsGoToTheCallback() {
		handler.step = BasePaymentHandler.STEP_PAY;
		// A 200 answer with status "00" gives false and adds nothing to backs, while each failing
		// answer below gives true.
		assertFalse(respond(200, "{\"status\":\"00\"}"));
		// An empty 408 body still yields the handler's own A10001 code and message, so a timeout
		// needs no JSON.
		assertTrue(respond(408, ""));
		assertTrue(respond(400, "{\"code\":\"40002\",\"message\":\"Bad signature\"}"));
		// A body that is not JSON becomes the message itself under code A10004, as backs.get(2)
		// shows.
		assertTrue(respond(500, "Server down"));
		assertEquals(3 + " A10001 Network timeout.", backs.get(0));
		assertEquals(3 + " 40002 Bad signature", backs.get(1));
		assertEquals(3 + " A10004 Server down", backs.get(2));
		// Null here proves that the pay step showed no dialog at all.
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void outsideThePayStepErrorsShowDialogs() {
		// step keeps its default here, which statusMapsToItsError shows as 1 in the callback
		// entries.
		assertFalse(respond(200, "{}"));
		// The server code 40005 is not passed through: result gets A10020 and a generic message,
		// the dialog shows a third text, and dialogCode becomes STEP_FAILED.
		assertTrue(respond(400, "{\"code\":\"40005\",\"message\":\"Bad field\"}"));
		assertEquals("A10020", handler.result.errorCode);
		assertEquals("MOL SDK error.", handler.result.errorMessage);
		assertEquals("Payment service is currently unavailable. Please try again later.", dialogText());
		assertEquals(BasePaymentHandler.STEP_FAILED, handler.dialogCode);

		// Code 40103 keeps the server's code, but the handler swaps in its own message.
		assertTrue(respond(401, "{\"code\":\"40103\",\"message\":\"Unauthorized\"}"));
		assertEquals("40103", handler.result.errorCode);
		assertEquals("Invalid secret key.", handler.result.errorMessage);

		// A bad serial number and pin combination (40007) is the case here that sets STEP_RETRY.
		assertTrue(respond(404, "{\"code\":\"40007\",\"message\":\"Bad pin\"}"));
		assertEquals("Invalid serial number and pin combination. Please try again.", dialogText());
		assertEquals(BasePaymentHandler.STEP_RETRY, handler.dialogCode);

		assertTrue(respond(400, "{\"code\":\"40008\",\"message\":\"No funds\"}"));
		assertEquals("Unable to pay due to insufficient funds.", dialogText());

		// A timeout outside the pay step uses the same A10001 code as inside it, but sets
		// dialogCode to STEP_TIMEOUT.
		assertTrue(respond(408, ""));
		assertEquals("A10001", handler.result.errorCode);
		assertEquals(BasePaymentHandler.STEP_TIMEOUT, handler.dialogCode);

		assertTrue(respond(503, "Busy"));
		assertEquals("A10004", handler.result.errorCode);
		// No failure outside the pay step reached the callback.
		assertTrue(backs.isEmpty());
	}

	@Test
	public void statusMapsToItsError() {
		assertTrue(handler.handleStatusWithCallback("00"));
		assertFalse(handler.handleStatusWithCallback("01"));
		assertFalse(handler.handleStatusWithCallback("02"));
		assertFalse(handler.handleStatusWithCallback("99"));
		// Only the first eight characters are compared, which are the step and the code, not the
		// message.
		assertEquals("1 A10005", backs.get(0).substring(0, 8));
		assertEquals("1 A10006", backs.get(1).substring(0, 8));
		assertEquals("1 A10007", backs.get(2).substring(0, 8));

		// "00" shows no dialog, and each failure after it shows a newer one, so dialogText reads
		// only the latest message.
		assertTrue(handler.handleStatusWithDialog("00"));
		assertNull(ShadowDialog.getLatestDialog());
		assertFalse(handler.handleStatusWithDialog("01"));
		assertEquals("Your payment is in process.", dialogText());
		assertFalse(handler.handleStatusWithDialog("02"));
		assertEquals("Your payment session is expired.", dialogText());
		// "03", like "99" above, ends in A10007.
		assertFalse(handler.handleStatusWithDialog("03"));
		assertEquals("Your payment is failed to proceed.", dialogText());
		assertEquals("A10007", handler.result.errorCode);
		// The dialog path added nothing to backs, which still holds only the three entries from
		// the callback path.
		assertEquals(3, backs.size());
	}
}
