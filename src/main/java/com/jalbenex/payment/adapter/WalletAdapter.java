/*
 * Backs a list view of payment wallets, turning each Wallet into a row showing its name, point
 * total, priced amount with currency code, and a selection marker. The adapter holds the caller's
 * list directly, so count, items and rows follow that list. Selection lives on the Wallet objects
 * themselves: setSelectedIndex rewrites every wallet's flag, and getView colours the marker from
 * that flag. Rows are recycled through a ViewHolder stored as the view's tag, so child lookups
 * happen once per inflated row.
 */
package com.jalbenex.payment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbenex.payment.request.Wallet;
import com.jalbenex.payment.util.MoneyFormatter;
import com.jalbenex.payment.util.ResourceUtil;

import java.util.List;

public final class WalletAdapter extends BaseAdapter {
	private Context context;
	private List<Wallet> wallets;
	private LayoutInflater inflater;
	/**
	 * Starts at -1 when nothing has been chosen through this adapter; getView does not read it and
	 * uses each wallet's own flag instead.
	 */
	private int selectedIndex = -1;

	public WalletAdapter(Context c, List<Wallet> wallets) {
		context = c;
		this.wallets = wallets;
		inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Clears the flag on every wallet, then sets it on the one at index, leaving that wallet
	 * selected; index must lie in 0..size-1 or the final get throws, including on an empty list.
	 */
	public final void setSelectedIndex(int index) {
		selectedIndex = index;
		for(int i = 0; i < wallets.size();i++){
			wallets.get(i).setSelected(false);
		}
		wallets.get(selectedIndex).setSelected(true);
	}

	@Override
	public final int getCount() {
		return wallets.size();
	}

	@Override
	public final Object getItem(int position) {
		return wallets.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The row position doubles as the item id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		Wallet w = wallets.get(position);
		// A null convertView means there is no recycled row, so a new one is inflated and its
		// child views are looked up once and cached in a holder.
		if (convertView == null) {
			// 布局优化,防止重复加载
			convertView = inflater.inflate(ResourceUtil.getLayoutId(context, "mol_wallet_select_item"), null);
			holder = new ViewHolder();
			holder.typeText = (TextView) convertView.findViewById(ResourceUtil.getId(context, "money_type"));
			holder.pointsText = (TextView) convertView.findViewById(ResourceUtil.getId(context, "total_money_points"));
			holder.moneyText = (TextView) convertView.findViewById(ResourceUtil.getId(context, "pay_toall_money"));
			holder.selectedIcon = (ImageView) convertView.findViewById(ResourceUtil.getId(context, "mol_is_selected"));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.typeText.setText(w.getName());
		holder.pointsText.setText(MoneyFormatter.formatPoints(w.getPoints()) + " MOLPoints");
		holder.moneyText.setText(w.getCurrencyCode() + " " + MoneyFormatter.formatMoney(w.getPrice()));
		// Both branches set a colour because recycled rows keep the previous wallet's marker; red
		// marks the selected wallet and white the others.
		if (w.isSelected()) {
			holder.selectedIcon.setBackgroundColor(Color.RED);
		} else {
			holder.selectedIcon.setBackgroundColor(Color.WHITE);
		}
		return convertView;
	}

	/**
	 * Caches the four child views of one row so rebinding skips repeated findViewById calls.
	 */
	static final class ViewHolder {
		TextView typeText;
		TextView pointsText;
		TextView moneyText;
		ImageView selectedIcon;
	}
}
