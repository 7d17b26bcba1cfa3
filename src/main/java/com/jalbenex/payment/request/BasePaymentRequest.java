package com.jalbenex.payment.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/** A request to the payout service, sent as a form of the fields its subclass maps. */
public abstract class BasePaymentRequest {

	/** The subclass reads its fields from jsonString. */
	public BasePaymentRequest(String jsonString) {
	}

	public HashMap toMap() {
		return new HashMap();
	}

	public abstract String toEncodedString();

	public Map getParams() {
		return toMap();
	}

	/** The fields in name order as name=value pairs joined by '&', both URL-encoded. */
	public String encode(Map params) {
		StringBuilder form = new StringBuilder();
		if (params == null) {
			return "";
		}
		for (Object entry : new TreeMap(params).entrySet()) {
			Map.Entry field = (Map.Entry) entry;
			try {
				form.append(form.length() > 0 ? "&" : "")
						.append(URLEncoder.encode(String.valueOf(field.getKey()), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return form.toString();
	}
}
