/*
 * Tests two payment library pieces on their own: PaymentRequest parsing its JSON, and
 * TextLengthFilter limiting an EditText. The request tests cover a full object, an object with no
 * keys, and input that is not JSON.
 */
package com.jalbenex.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.jalbenex.payment.filter.TextLengthFilter;
import com.jalbenex.payment.request.PaymentRequest;
import com.jalbenex.payment.request.Wallet;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Test
	public void paymentRequestReadsItsKeysAndSelectsTheFirstWallet() {
		// Wallet A has no "selected" key yet comes back selected, while B's explicit false stays
		// false.
		PaymentRequest request = new PaymentRequest("{\"paymentId\":\"O1000\",\"amount\":100,\"currencyCode\":\"MYR\","
				+ "\"customerId\":\"10000\",\"authToken\":\"t\",\"username\":\"odin\",\"wallets\":["
				+ "{\"name\":\"A\",\"points\":1500,\"currencyCode\":\"MYR\",\"price\":15},{\"name\":\"B\",\"selected\":false}]}");
		assertEquals(100, request.getAmount());
		assertEquals("odin", request.getUserName());
		assertEquals(2, request.getWallets().size());
		assertEquals("A", request.getSelectedWallet().getName());
		assertFalse(((Wallet) request.getWallets().get(1)).isSelected());
		HashMap map = request.toMap();
		assertEquals("O1000", map.get("paymentId"));
		assertEquals("100", map.get("amount"));
		assertEquals("odin", map.get("username"));
		// Keys come out in alphabetical order, and wallets and username's siblings are joined with
		// "&"; the wallet list is not encoded.
		assertEquals("amount=100&authToken=t&currencyCode=MYR&customerId=10000&paymentId=O1000&username=odin",
				request.toEncodedString());
	}

	@Test
	public void paymentRequestWithoutKeysOrWithBrokenJson() {
		PaymentRequest empty = new PaymentRequest("{}");
		assertEquals(0, empty.getAmount());
		assertNull(empty.getUserName());
		assertNull(empty.getSelectedWallet());
		// With no keys the amount defaults to 0 and is still encoded, while the absent string keys
		// are left out.
		assertEquals("amount=0", empty.toEncodedString());
		// Input that is not JSON still builds a request, with no wallets.
		PaymentRequest broken = new PaymentRequest("");
		assertTrue(broken.getWallets().isEmpty());
	}

	@Test
	public void textLengthFilterDropsMultibyteInputAndCutsAtAHundred() {
		EditText text = new EditText(Robolectric.buildActivity(Activity.class).setup().get());
		TextLengthFilter.apply(text);
		text.setText("odin");
		text.getText().insert(4, "\u00e9");
		assertEquals("odin", text.getText().toString());
		text.getText().insert(4, "x");
		assertEquals("odinx", text.getText().toString());
		// A string of 150 'a' characters is cut to 100.
		text.setText(new String(new char[150]).replace('\0', 'a'));
		assertEquals(100, text.getText().length());
	}
}
