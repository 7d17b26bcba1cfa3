package com.elbelix;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.widget.AbsListView;
import android.widget.SimpleAdapter;

import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;
import com.elbelix.model.OrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's screens: sizes of the logo and buttons taken from the screen, portal calls off the
 * main thread, the order and top-up report of the payment screens, and the error dialog.
 */
public class BaseActivity extends Activity {

	protected int iscreenHeight;
	protected int iscreenWidth;
	protected int ilogoHeight;
	protected int ilogoWidth;
	protected int ibuttonHeight;
	protected int ibuttonWidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		iscreenHeight = dm.heightPixels;
		iscreenWidth = dm.widthPixels;
		int ishort = Math.min(iscreenHeight, iscreenWidth);
		ilogoHeight = ishort / 5;
		ilogoWidth = ilogoHeight * 2;
		ibuttonHeight = ishort / 8;
		ibuttonWidth = ishort * 3 / 4;
	}

	private final Handler resultHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (!isFinishing()) {
				onBackgroundResult(msg.what, (String) msg.obj);
			}
		}
	};

	/**
	 * Runs a portal call off the main thread and hands its reply ("" when it failed) to
	 * onBackgroundResult on the main thread, unless the screen has closed by then.
	 */
	protected void runInBackground(final int what, final Callable<String> work) {
		new Thread() {
			@Override
			public void run() {
				String result;
				try {
					result = work.call();
				} catch (Exception ex) {
					result = "";
				}
				resultHandler.obtainMessage(what, result).sendToTarget();
			}
		}.start();
	}

	protected void onBackgroundResult(int what, String result) {
	}

	/**
	 * Fills the OrderInfo fields that Topup's order calls read from the logged-in account; the
	 * PayPal and MOL item is the one bought. A game's top-up keeps the server the game named.
	 */
	protected OrderInfo fillOrder(String sPayType) {
		OrderInfo order = OrderInfo.getInstance();
		LoginInfo logininfo = LoginInfo.getInstance();
		order.setAccountID(logininfo.getLoginAccountID());
		order.setUsername(logininfo.getLoginAccountName());
		order.setSessionID(logininfo.getLoginSessionID());
		order.setPayType(sPayType);
		order.setPaypalBuyItem(order.getBuyItem());
		if (order.getDoAction() != -1) {
			order.setTopupServerID(logininfo.getLoginServerID());
		}
		return order;
	}

	/** Whether a portal reply says {"status": above zero}. */
	protected static boolean isReplyOk(String reply) {
		try {
			return new JSONObject(reply).getInt("status") > 0;
		} catch (Exception ex) {
			return false;
		}
	}

	/** Reports a top-up's outcome to the game's top-up callback and closes the screen. */
	protected void reportTopup(boolean bool) {
		GraphObject.getInstance().getTopupCallback().onComplete(bool);
		finish();
	}

	/**
	 * Reads the portal reply's array under arrayKey into list, each object by keys, and shows it in
	 * view with an itemLayout row each, the keys' values in the views ids.
	 */
	protected void showList(AbsListView view, ArrayList<HashMap<String, Object>> list, String reply, String arrayKey,
			int itemLayout, String[] keys, int[] ids) {
		try {
			JSONArray items = new JSONObject(reply).getJSONArray(arrayKey);
			for (int i = 0; i < items.length(); i++) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				for (String key : keys) {
					item.put(key, items.getJSONObject(i).getString(key));
				}
				list.add(item);
			}
		} catch (JSONException ex) {
			ShowErrorMessage("Please try again later");
		}
		view.setAdapter(new SimpleAdapter(this, list, itemLayout, keys, ids));
	}

	public void ShowErrorMessage(String message) {
		new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show();
	}
}
