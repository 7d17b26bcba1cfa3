/*
 * Shows the downloaded ads one at a time, with left and right arrows to move between them. Only
 * ads whose "local" entry holds a bitmap are kept, in AdInfo's order. Tapping the image reports
 * the click to the portal on a separate thread, then opens the ad's target with a VIEW intent.
 */
package com.elbelix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elbelix.internal.ShowAD;
import com.elbelix.model.AdInfo;
import com.elbelix.model.LoginInfo;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * 广告: 一次显示一则已下载的广告, 可左右切换
 */
public class ShowAdActivity extends BaseActivity {

	private final ArrayList<HashMap<String, Object>> adlist = new ArrayList<HashMap<String, Object>>();
	private ImageView imageAD = null;
	private int iIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_ad_list);

		// Entries without a "local" bitmap are skipped, so an ad whose download failed is never
		// shown.
		for (HashMap<String, Object> ad : AdInfo.getInstance().getadlist()) {
			if (ad.get("local") != null) {
				adlist.add(ad);
			}
		}
		imageAD = (ImageView) findViewById(R.id.com_elbelix_ad_list_item_image);
		// With no downloaded ads, this call changes nothing and the image stays as the layout set
		// it.
		showAD(0);

		findViewById(R.id.com_elbelix_ad_list_Image_left).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAD(iIndex - 1);
			}
		});
		findViewById(R.id.com_elbelix_ad_list_Image_right).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAD(iIndex + 1);
			}
		});
		findViewById(R.id.com_elbelix_ad_list_btn_close).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		imageAD.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final HashMap<String, Object> ad = adlist.get(iIndex);
				new Thread() {
					public void run() {
						// The report runs off the main thread because postADActionInfo reaches the
						// network. The account id and the ad's mid and did go with action "3".
						new ShowAD().postADActionInfo(LoginInfo.getInstance().getLoginAccountID(),
								(String) ad.get("mid"), (String) ad.get("did"), "3", "");
					}
				}.start();
				String sClickUrl = (String) ad.get("clickurl");
				// Type "1" opens clickurl as a link; any other type treats clickurl as a package
				// name and opens its Play store page.
				Uri uri = "1".equals(ad.get("type")) ? Uri.parse(sClickUrl)
						: Uri.parse("market://details?id=" + Uri.encode(sClickUrl));
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				it.addCategory(Intent.CATEGORY_BROWSABLE);
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(it);
			}
		});
	}

	private void showAD(int index) {
		// An index outside the list is ignored, so the arrows stop at the first and last ad
		// instead of wrapping.
		if (index >= 0 && index < adlist.size()) {
			iIndex = index;
			imageAD.setImageBitmap((Bitmap) adlist.get(index).get("local"));
		}
	}
}
