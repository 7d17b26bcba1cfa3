/*
 * Holds a payment request parsed from a JSON string: payment id, amount, customer, auth token,
 * user name, currency and a list of wallets. The constructor reads each key only if it is present,
 * and marks the first wallet selected when none is. toMap adds the non-empty fields on top of the
 * parent class's map. getSelectedWallet finds the chosen wallet by scanning the flags.
 */
package com.jalbenex.payment.request;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PaymentRequest extends BasePaymentRequest {

	private int amount;
	private String paymentId;

	private String currencyCode;

	private String customerId;
	private String authToken;

	private String userName;

	private ArrayList<Wallet> wallets;

	public PaymentRequest (String jsonString) {
		super(jsonString);
		wallets = new ArrayList<Wallet>();
		// Parse failures are swallowed, so fields read before the failing key keep their values
		// and the rest stay at their defaults: null strings and amount 0.
		try {
			JSONObject data = new JSONObject(jsonString);
			if (data.has("paymentId")) {
				paymentId = data.getString("paymentId");
			}
			if (data.has("amount")) {
				amount = data.getInt("amount");
			}
			if (data.has("customerId")) {
				customerId = data.getString("customerId");
			}
			if (data.has("authToken")) {
				authToken = data.getString("authToken");
			}
			if (data.has("username")) {
				userName = data.getString("username");
			}
			if (data.has("currencyCode")) {
				currencyCode = data.getString("currencyCode");
			}
			if (data.has("wallets")) {
				JSONArray array = data.getJSONArray("wallets");
				if (array != null) {
					for (int i = 0; i < array.length(); i++) {
						// Each element must be a JSON object; any other element throws, which
						// stops parsing of the remaining wallets and skips the default selection.
						wallets.add(new Wallet(array.getJSONObject(i)));
					}
				}
			}
			// Select the first wallet when none is selected yet
			Wallet wallet = getSelectedWallet();
			if (wallet == null && wallets.size() > 0) {
				wallet = wallets.get(0);
				if (wallet != null) {
					wallet.setSelected(true);
				}
			}
		} catch (Exception e) { }
	}

	/**
	 * Writes the same keys as toMap into the given map; a null map is ignored.
	 */
	private void putFields(HashMap map) {
		if (map == null) {
			return;
		}
		if (!TextUtils.isEmpty(paymentId)) {
			map.put("paymentId", paymentId);
		}
		map.put("amount", String.valueOf(amount));
		if (!TextUtils.isEmpty(customerId)) {
			map.put("customerId", customerId);
		}
		if (!TextUtils.isEmpty(authToken)) {
			map.put("authToken", authToken);
		}
		if (!TextUtils.isEmpty(userName)) {
			map.put("username", userName);
		}
		if (!TextUtils.isEmpty(currencyCode)) {
			map.put("currencyCode", currencyCode);
		}
	}

	private String getPaymentId() {
		return paymentId;
	}

	private void selectDefaultWallet() {
		Wallet wallet = getSelectedWallet();
		if (wallet == null && wallets.size() > 0) {
			wallet = wallets.get(0);
			if (wallet != null) {
				wallet.setSelected(true);
			}
		}
	}

	public final String getCurrencyCode() {
		return currencyCode;
	}

	public final String getUserName() {
		return userName;
	}

	@Override
	public final HashMap toMap() {
		// Returns null when the parent map is null or any step throws, so callers must check for
		// null.
		HashMap map = null;
		try {
			map = super.toMap();
			if (map == null) {
				return map;
			}
			if (!TextUtils.isEmpty(paymentId)) {
				map.put("paymentId", paymentId);
			}
			// amount is always sent, as a decimal string, even when it was never parsed and is 0.
			map.put("amount", String.valueOf(amount));
			if (!TextUtils.isEmpty(customerId)) {
				map.put("customerId", customerId);
			}
			if (!TextUtils.isEmpty(authToken)) {
				map.put("authToken", authToken);
			}
			if (!TextUtils.isEmpty(userName)) {
				map.put("username", userName);
			}
			if (!TextUtils.isEmpty(currencyCode)) {
				map.put("currencyCode", currencyCode);
			}
			return map;
		} catch (Exception e) {
			e.printStackTrace();
			map = null;
		}
		return map;
	}

	@Override
	public final String toEncodedString() {
		return encode(getParams());
	}

	public final String getAuthToken() {
		return authToken;
	}

	/**
	 * Returns the live list, so changes made through it, such as selection flags, are seen by
	 * getSelectedWallet.
	 */
	public final ArrayList<Wallet> getWallets() {
		return wallets;
	}

	public final int getAmount() {
		return amount;
	}

	/**
	 * Returns the first selected wallet in list order, or null when none is flagged.
	 */
	public final Wallet getSelectedWallet() {
		if (wallets != null) {
			Iterator<Wallet> i = wallets.iterator();
			while (i.hasNext()) {
				Wallet w = i.next();
				if (w.isSelected()) {
					return w;
				}
			}
		}
		return null;
	}
}
