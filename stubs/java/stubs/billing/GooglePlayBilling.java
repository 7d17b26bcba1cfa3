// Stand-in for Google Play billing (a billing service that is not rebuilt here). Every purchase
// answers unpaid; only a test's own call to setPaid makes the next purchases paid.
package stubs.billing;

import android.app.Activity;

import java.util.UUID;

public class GooglePlayBilling {

	/** A completed purchase, as Google Play reports it. */
	public static class Purchase {
		public final String orderId = "GPA." + UUID.randomUUID();
		public final String token = UUID.randomUUID().toString();
		public final String packageName;
		public final long purchaseTime = System.currentTimeMillis();
		public final int purchaseState = 0;

		Purchase(String packageName) {
			this.packageName = packageName;
		}
	}

	public interface PurchaseListener {
		/** purchase is null when the item was not paid for. */
		void onPurchaseFinished(Purchase purchase);
	}

	private static boolean paid = false;

	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void purchase(Activity activity, String sku, PurchaseListener listener) {
		listener.onPurchaseFinished(paid ? new Purchase(activity.getPackageName()) : null);
	}
}
