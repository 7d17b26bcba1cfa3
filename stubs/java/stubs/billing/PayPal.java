// Stand-in for PayPal (a billing service that is not rebuilt here). Every payment answers unpaid;
// only a test's own call to setPaid makes the next payments paid.
package stubs.billing;

import android.app.Activity;

import java.util.UUID;

public class PayPal {

	public interface PaymentListener {
		/** result is PayPal's confirmation JSON, or null when nothing was paid. */
		void onPaymentFinished(String result);
	}

	private static boolean paid = false;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void pay(Activity activity, String amount, String displayName, PaymentListener listener) {
		listener.onPaymentFinished(paid ? "{\"id\":\"PAY-" + UUID.randomUUID() + "\",\"state\":\"approved\",\"amount\":\""
				+ amount + "\",\"description\":\"" + displayName + "\"}" : null);
	}
}
