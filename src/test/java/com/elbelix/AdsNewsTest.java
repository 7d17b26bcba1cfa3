/*
 * Drives the SDK's ad marquee, ad carousel and news screens inside a Robolectric host, then checks
 * what the user sees and what was posted to the fake portal. Each test gets a fresh AirHost in
 * setUp and closes it in tearDown. Most tests start with host.init(), take over started screens
 * with host.open, and poll through AirHost.waitFor. Ad actions go to the ADAction endpoint with an
 * ActionType: the tests expect "2" after an ad is shown and "3" after one is clicked. The adAction
 * and adMids helpers read those posts back.
 */
package com.elbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbelix.internal.floatingService;
import com.elbelix.model.AdInfo;
import com.elbelix.model.GraphObject;
import com.elbelix.model.checkBrowser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import air.wrathofodinnew.en.AirHost;

@RunWith(RobolectricTestRunner.class)
public class AdsNewsTest {

	/**
	 * Created anew for each test. Its portal holds the posts the SDK has sent, which the helpers
	 * below read.
	 */
	private AirHost host;

	@Before
	public void setUp() throws Exception {
		host = new AirHost();
	}

	@After
	public void tearDown() throws Exception {
		host.close();
	}

	/**
	 * Looks only at the newest ADAction post and hands it back when its ActionType matches,
	 * otherwise null. A match that a later post of another type has overtaken is therefore not
	 * seen.
	 */
	private Map<String, String> adAction(final String type) throws Exception {
		return AirHost.waitFor(new Callable<Map<String, String>>() {
			public Map<String, String> call() {
				Map<String, String> post = host.portal.lastPost("/Services/Phone/AD/ADAction.aspx");
				return post != null && type.equals(post.get("ActionType")) ? post : null;
			}
		});
	}

	/** The mid of each ad action of that type posted so far, oldest first. */
	private List<String> adMids(String type) {
		List<String> mids = new ArrayList<String>();
		// Walks the posts while holding the portal's monitor, so any writer that locks the same
		// object cannot append in the middle of the loop.
		synchronized (host.portal) {
			for (Map<String, String> post : host.portal.posts) {
				// Each recorded post carries its endpoint under "path" next to its form fields,
				// which is how posts are filtered by endpoint here.
				if (post.get("path").equals("/Services/Phone/AD/ADAction.aspx") && type.equals(post.get("ActionType"))) {
					mids.add(post.get("mid"));
				}
			}
		}
		return mids;
	}

	/**
	 * Reads the private tx field by reflection. Renaming that field fails with
	 * NoSuchFieldException, and changing its type fails with ClassCastException.
	 */
	private static TextView marqueeText(floatingService marquee) throws Exception {
		java.lang.reflect.Field tx = floatingService.class.getDeclaredField("tx");
		tx.setAccessible(true);
		return (TextView) tx.get(marquee);
	}

	@Test
	public void theTimerStartsTheMarqueeWhichReportsEachAdShownAndTheOneClicked() throws Exception {
		host.init();
		// init is expected to start the marquee service. The started intent is captured so the
		// service can be built from that same intent.
		Intent service = AirHost.waitFor(new Callable<Intent>() {
			public Intent call() {
				return shadowOf(host.application).getNextStartedService();
			}
		});
		assertEquals(floatingService.class.getName(), service.getComponent().getClassName());
		// Robolectric only records started services and does not run them, so the service is built
		// and created by hand.
		floatingService marquee = Robolectric.buildService(floatingService.class, service).create().get();
		TextView text = marqueeText(marquee);
		assertEquals("Double rewards this weekend!", text.getText().toString());
		// Waits until both ads are reported as shown, which gives mids 31 and 32 in that order.
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return adMids("2").size() == 2;
			}
		});
		assertEquals(Arrays.asList("31", "32"), adMids("2"));

		// A click while the first message is up reports mid 31 as clicked, fires a VIEW intent for
		// that ad's link and makes the service stop itself.
		text.performClick();
		assertEquals("31", adAction("3").get("mid"));
		Intent view = shadowOf(host.application).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.gamesite.example/events/double", view.getDataString());
		assertTrue(shadowOf(marquee).isStoppedBySelf());

		// A second instance from the same intent starts again at the first message. The loop
		// advances the main looper in 100 ms steps, at most 600 steps or 60 s, until the text no
		// longer starts with "Double".
		text = marqueeText(Robolectric.buildService(floatingService.class, service).create().get());
		for (int i = 0; i < 600 && text.getText().toString().startsWith("Double"); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// This click lands on the second ad, so the clicked mids become 31 then 32, and that ad
		// opens a market link for the game package.
		text.performClick();
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return adMids("3").size() == 2;
			}
		});
		assertEquals(Arrays.asList("31", "32"), adMids("3"));
		assertEquals("market://details?id=air.wrathofodinnew.en", shadowOf(host.application).getNextStartedActivity().getDataString());
	}

	@Test
	public void withNoTaskRunningTheAppCountsAsInTheBackground() throws Exception {
		// Gives checkBrowser a context to reach the ActivityManager. With an empty task list, the
		// foreground check must answer false.
		GraphObject.getInstance().saveContext(host.host);
		shadowOf((ActivityManager) host.application.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(new ArrayList<ActivityManager.RunningTaskInfo>());
		assertFalse(checkBrowser.getInstance().isRunningForeground());
	}

	@Test
	public void theMarqueeStopsOnceEveryMessageHasScrolledBy() throws Exception {
		host.init();
		AirHost.waitFor(new Callable<Intent>() {
			public Intent call() {
				return shadowOf(host.application).getNextStartedService();
			}
		});
		// Built here without the captured intent. The looper idle that follows lets the first
		// message be set.
		floatingService marquee = Robolectric.buildService(floatingService.class).create().get();
		TextView text = marqueeText(marquee);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Double rewards this weekend!", text.getText().toString());
		assertFalse(shadowOf(marquee).isStoppedBySelf());
		// Sixty simulated seconds let both messages scroll by, and after the last one the service
		// stops itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("New server Valhalla opens today", text.getText().toString());
		assertTrue(shadowOf(marquee).isStoppedBySelf());
	}

	@Test
	public void adsDownloadAndTheLoginScreenOpensThem() throws Exception {
		GameEnterActivity enter = host.init();
		final AdInfo adinfo = AdInfo.getInstance();
		// Waits until both ad entries have their "local" bitmap filled in.
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return adinfo.getadlist() != null && adinfo.getadlist().get(0).get("local") != null
						&& adinfo.getadlist().get(1).get("local") != null;
			}
		});
		HashMap<String, Object> second = adinfo.getadlist().get(1);
		assertNotNull(second.get("local"));
		// The ad screen is reached from the login screen, so that screen is opened first.
		enter.findViewById(R.id.elbelix_first_default_but_login).performClick();
		host.open(GameloginActivity.class);
		ShowAdActivity ads = host.open(ShowAdActivity.class);
		ImageView image = (ImageView) ads.findViewById(R.id.com_elbelix_ad_list_item_image);
		assertSame(adinfo.getadlist().get(0).get("local"), ((BitmapDrawable) image.getDrawable()).getBitmap());
		// After two presses of the right arrow, the image holds the second ad's bitmap, the same
		// object (assertSame) as in the ad list.
		ads.findViewById(R.id.com_elbelix_ad_list_Image_right).performClick();
		ads.findViewById(R.id.com_elbelix_ad_list_Image_right).performClick();
		assertSame((Bitmap) second.get("local"), ((BitmapDrawable) image.getDrawable()).getBitmap());

		// Clicking the image reports the shown ad as clicked with mid 12 and opens the market
		// link.
		image.performClick();
		assertEquals("12", adAction("3").get("mid"));
		assertEquals("market://details?id=air.wrathofodinnew.en",
				shadowOf(host.application).getNextStartedActivity().getDataString());
		ads.findViewById(R.id.com_elbelix_ad_list_btn_close).performClick();
		assertTrue(ads.isFinishing());
	}

	@Test
	public void newsListShowsTitlesAndOpensTheChosenNews() throws Exception {
		host.init();
		// The list adapter is only set once the news arrives, so it is polled for.
		ElbeLix.getInstance().ToNewsList();
		NewsListActivity news = host.open(NewsListActivity.class);
		final ListView list = (ListView) news.findViewById(R.id.com_elbelix_newslist_listview_newslist);
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return list.getAdapter() != null;
			}
		});
		// Robolectric does not lay out ListView rows unless populateItems is called, and
		// getChildAt would otherwise return null.
		shadowOf(list).populateItems();
		assertEquals("Maintenance on Tuesday", ((TextView) list.getChildAt(0)
				.findViewById(R.id.com_elbelix_newslist_listview_newslist_item_txt_newstitle)).getText().toString());
		assertEquals(2, list.getAdapter().getCount());
		// Row 1 opens the detail page for news id 8. The double slash comes from the base URL
		// pattern ending in "/" filled with a path that starts with "/".
		list.performItemClick(list.getChildAt(1), 1, 1);
		NewsDetailActivity detail = host.open(NewsDetailActivity.class);
		WebView page = (WebView) detail.findViewById(R.id.com_elbelix_news_detail_webview_news);
		assertEquals("http://www.gamesite.example//Services/Phone/News/NewsDetail.aspx?newsid=8",
				shadowOf(page).getLastLoadedUrl());
		detail.findViewById(R.id.com_elbelix_news_detail_btn_close).performClick();
		assertTrue(detail.isFinishing());
	}
}
