package com.elbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Message;

import com.elbelix.internal.CallbackListener;
import com.elbelix.internal.Game;
import com.elbelix.model.GraphObject;
import com.elbelix.model.LoginInfo;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import air.wrathofodinnew.en.AirHost;

@RunWith(RobolectricTestRunner.class)
public class ActivateTest {

	private AirHost host;
	private JSONObject login;

	@Before
	public void setUp() throws Exception {
		host = new AirHost();
		// login holds the portal's login reply, which supplies the accountID and sessionid that
		// activation must send.
		login = LoginTest.logIn(host, "odin@example.com", "valhalla");
		// Alerts are cleared after login, so the checks only see dialogs raised by the test
		// itself.
		ShadowAlertDialog.reset();
	}

	@After
	public void tearDown() throws Exception {
		// close stops the portal and the enter screens' ad timers, so the next test's host starts
		// clean.
		host.close();
	}

	@Test
	public void activationPostsTheAccountAndTheGamesMissionAlertShows() throws Exception {
		// "2" is passed as the server id, and the post is expected to carry it as serverid.
		host.call("VeltaLinActiveFunction", "2");
		// waitFor returns null if the portal sees no post within ten seconds, and the next line
		// then fails with a NullPointerException.
		Map<String, String> post = AirHost.waitFor(new Callable<Map<String, String>>() {
			public Map<String, String> call() {
				return host.portal.lastPost("/Services/Phone/Game/ProxyActiveGame.aspx");
			}
		});
		assertEquals(login.getString("accountID"), post.get("accountid"));
		assertEquals(login.getString("sessionid"), post.get("sessionid"));
		assertEquals("2", post.get("serverid"));
		assertEquals("101", post.get("gameid"));
		// The activation ends by showing an alert whose text ends with this mission message.
		assertTrue(LoginTest.alert().endsWith("Mission Has been not been completed!"));
	}

	@Test
	public void activationReportsLoginInfoAndAnotherPackageGetsNoMission() throws Exception {
		final LoginInfo[] reported = new LoginInfo[1];
		// The wrapper reports a different package name. The test then expects no alert, so the
		// mission alert depends on the package name.
		ElbeLix.getInstance().GameActivateAccount("3", new ContextWrapper(host.host) {
			@Override
			public String getPackageName() {
				return "com.other.game";
			}
		}, new CallbackListener.LoginCallback() {
			public void onComplete(LoginInfo logininfo) {
				reported[0] = logininfo;
			}
		});
		assertNotNull(AirHost.waitFor(new Callable<LoginInfo>() {
			public LoginInfo call() {
				return reported[0];
			}
		}));
		assertEquals("3", reported[0].getLoginServerID());
		assertEquals(login.getString("accountID"), reported[0].getLoginAccountID());
		// Running the main looper lets any pending alert appear before the check that none exists.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aRefusedOrUnreadableActivationReportsNoLoginAndNoMission() throws Exception {
		final LoginInfo[] reported = new LoginInfo[1];
		GraphObject.getInstance().saveLoginCallback(new CallbackListener.LoginCallback() {
			public void onComplete(LoginInfo logininfo) {
				reported[0] = logininfo;
			}
		});
		LoginInfo.getInstance().setLoginSessionID("stale");
		// Three replies go straight to the handler without the network: Game's ProxyActiveGame
		// result, an HTML body and null.
		for (Object reply : new Object[] { new Game().ProxyActiveGame(), "<html>Server Error</html>", null }) {
			Message msg = ElbeLix.getInstance().ProxyActiveGameHandler.obtainMessage();
			msg.obj = reply;
			msg.sendToTarget();
			// The looper runs after each message, so each reply is handled before the next one is
			// sent.
			shadowOf(android.os.Looper.getMainLooper()).idle();
		}
		// None of the three replies may reach the login callback or show an alert.
		assertNull(reported[0]);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
