/*
 * Reads one wallet from its JSON object. The selected flag is the only field that can change
 * afterwards.
 */
package com.jalbenex.payment.request;

import org.json.JSONException;
import org.json.JSONObject;

/** One MOL wallet the customer may pay from. */
public final class Wallet {

	private final String name;
	private final int points;
	private final String currencyCode;
	private final double price;
	private boolean selected;

	public Wallet(JSONObject data) throws JSONException {
		// name is required: getString throws JSONException when it is missing.
		name = data.getString("name");
		// The remaining fields are optional and fall back to 0, "", 0 and false when absent.
		points = data.optInt("points");
		currencyCode = data.optString("currencyCode");
		price = data.optDouble("price", 0);
		selected = data.optBoolean("selected");
	}

	public String getName() {
		return name;
	}

	public int getPoints() {
		return points;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public double getPrice() {
		return price;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
