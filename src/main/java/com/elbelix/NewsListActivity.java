/*
 * Lists the game's news from the portal. The list is fetched off the main thread with the game id
 * and language, then drawn through showList. Tapping a row stores that row's newsid in
 * NewsDetailActivity.sNewsID and opens the detail screen, so the static field must be set before
 * ToNewsDetail.
 */
package com.elbelix;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.elbelix.internal.LoginHandler;
import com.elbelix.model.SDKConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/*
 * 新闻列表: 点击标题打开新闻内容
 */
public class NewsListActivity extends BaseActivity {

	private final ArrayList<HashMap<String, Object>> newslist = new ArrayList<HashMap<String, Object>>();
	private ListView listNews = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.com_elbelix_news_list);

		listNews = (ListView) findViewById(R.id.com_elbelix_newslist_listview_newslist);
		listNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes newslist directly, which works because showList fills
				// the list and the adapter in the same order.
				NewsDetailActivity.sNewsID = String.valueOf(newslist.get(position).get("newsid"));
				ElbeLix.getInstance().ToNewsDetail();
			}
		});

		((Button) findViewById(R.id.com_elbelix_newslist_btn_close)).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// Only one call runs here, so the message code 1 is not checked in onBackgroundResult.
		runInBackground(1, new Callable<String>() {
			public String call() {
				Map<String, String> params = new HashMap<String, String>();
				params.put("gameid", Integer.toString(ElbeLix.getInstance().getGameID()));
				params.put("language", SDKConfig.getInstance().getLanguage());
				return LoginHandler.post(String.format(SDKConfig.getInstance().getBaseUrl(),
						"/Services/Phone/News/NewsList.aspx"), params);
			}
		});
	}

	@Override
	protected void onBackgroundResult(int what, String result) {
		// A failed fetch returns "", which showList rejects as JSON; it shows the retry dialog and
		// leaves an empty list.
		showList(listNews, newslist, result, "news", R.layout.com_elbelix_newslist_listview_newslist_item,
				new String[] { "newsid", "title" },
				new int[] { R.id.com_elbelix_newslist_listview_newslist_item_txt_newsid,
						R.id.com_elbelix_newslist_listview_newslist_item_txt_newstitle });
	}
}
