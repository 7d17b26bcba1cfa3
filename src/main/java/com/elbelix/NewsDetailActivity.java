/*
 * Shows one news page in a WebView, chosen by the id the news list left in sNewsID.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.elbelix.model.SDKConfig;

/*
 * 新闻内容: 显示新闻列表所选新闻的页面
 */
public class NewsDetailActivity extends BaseActivity {

	/** The news that the list chose last. */
	public static String sNewsID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_news_detail);

		((WebView) findViewById(R.id.com_elbelix_news_detail_webview_news)).loadUrl(String.format(
				SDKConfig.getInstance().getBaseUrl(), "/Services/Phone/News/NewsDetail.aspx?newsid=" + sNewsID));

		((Button) findViewById(R.id.com_elbelix_news_detail_btn_close)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
