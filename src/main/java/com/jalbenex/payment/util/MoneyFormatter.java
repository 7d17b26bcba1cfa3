/*
 * Formats with Locale.US, so the grouping separator is a comma and the decimal point is a dot
 * whatever the device's locale.
 */
package com.jalbenex.payment.util;

import java.util.Locale;

public final class MoneyFormatter {

	/** 12345 gives "12,345". */
	public static String formatPoints(int points) {
		return String.format(Locale.US, "%,d", points);
	}

	/** 1234.5 gives "1,234.50". */
	public static String formatMoney(double money) {
		// Always shows two decimals: 5 gives "5.00".
		return String.format(Locale.US, "%,.2f", money);
	}
}
