/*
 * Posts a form to the portal and returns the reply body. The URL and parameters come from the
 * PostUtility singleton, not from arguments, so they must be set before each call. Any failure is
 * logged and turns into "", which the callers treat as a failed reply.
 */
package com.elbelix.internal;

import android.util.Log;

import com.elbelix.model.PostUtility;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class InvokeWebHelp {

	/**
	 * Posts this thread's PostUtility parameters as a form to its url and returns the reply's
	 * body, or "" when the portal cannot be reached.
	 */
	public String connectNework() {
		PostUtility pu = PostUtility.getInstance();
		StringBuilder form = new StringBuilder();
		try {
			// With no parameters, the POST is sent with an empty body.
			if (pu.GetPostParams() != null) {
				for (Map.Entry<String, String> param : pu.GetPostParams().entrySet()) {
					if (form.length() > 0) {
						form.append('&');
					}
					// Keys and values are URL-encoded as UTF-8, and a null value is sent as an
					// empty one, so {a=null, b=x y} becomes "a=&b=x+y".
					form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
							.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
				}
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(pu.GetPostUrl()).openConnection();
			// Ten-second limits on connecting and on each read make a stalled portal end in an
			// exception and a return of "".
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception ex) {
			// The log names the URL and the exception; the parameters are left out.
			Log.v("InvokeWebHelp", "post " + pu.GetPostUrl() + " failed: " + ex);
			return "";
		}
	}
}
