// Stand-in for MOL's payout service (a billing service that is not rebuilt here). It checks the
// form that it is sent and answers as the service does; every payment stays unpaid (status "01",
// in process) unless a test's own call to setPaid makes it paid ("00").
package stubs.billing;

import com.android.network.NetworkResponse;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class MolPayout {

	private static boolean paid = false;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static NetworkResponse post(String url, String form) {
		Map<String, String> fields = new HashMap<String, String>();
		try {
			for (String pair : form.split("&")) {
				String[] field = pair.split("=", 2);
				fields.put(URLDecoder.decode(field[0], "UTF-8"), field.length > 1 ? URLDecoder.decode(field[1], "UTF-8") : "");
			}
		} catch (Exception e) {
			return new NetworkResponse(400, "{\"code\":\"40001\",\"message\":\"Bad request.\"}");
		}
		if (!fields.containsKey("paymentId") || !fields.containsKey("customerId")) {
			return new NetworkResponse(400, "{\"code\":\"40001\",\"message\":\"Missing payment or customer.\"}");
		}
		if (!fields.containsKey("authToken")) {
			return new NetworkResponse(401, "{\"code\":\"40103\",\"message\":\"Unauthorized.\"}");
		}
		return new NetworkResponse(200, "{\"paymentId\":\"" + fields.get("paymentId") + "\",\"status\":\""
				+ (paid ? "00" : "01") + "\"}");
	}
}
