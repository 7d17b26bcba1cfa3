/*
 * Rejects typed text containing multibyte characters, moving the cursor back to the edit point,
 * and otherwise lets input through.
 */
package com.jalbenex.payment.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

final class ByteLimitFilter implements InputFilter {
	private final EditText editText;

	ByteLimitFilter(EditText text) {
		editText = text;
	}

	@Override
	public final CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		if (TextLengthFilter.hasMultibyteChars(source.toString())) {
			if (dstart >= 0) {
				editText.setSelection(dstart);
				return "";
			}
			// Trims the input to fit 100 characters in total, e.g. 95 existing and 10 new keeps 5.
			if (source.length() + dest.length() > 100) {
				return source.subSequence(start, start + 100 - dest.length());
			}
		}
		return source;
	}
}
