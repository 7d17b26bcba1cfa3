/*
 * Caps an EditText at 100 characters and adds the multibyte check. The helper detects multibyte
 * text by comparing its UTF-8 byte count with its character count, and returns false if encoding
 * fails.
 */
package com.jalbenex.payment.filter;

import android.text.InputFilter;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

public final class TextLengthFilter {
	public static void apply(EditText messageTextField) {
		messageTextField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(100), new ByteLimitFilter(messageTextField) });
	}

	static boolean hasMultibyteChars(String text) {
		try {
			return text.getBytes("UTF-8").length != text.length();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return false;
		}
	}
}
