/*
 * Tests the account screens through the host and its fake portal: login, register, fast register,
 * remembered login, server choice and Facebook. The static helpers are shared with the payment
 * tests. register posts an account straight to the portal, and logIn walks the login screen and
 * returns the success event. alert and loginEvent poll for a dialog message or a reported event. A
 * login reaches host.events as "VELTALIN_LOGIN_SUCCESS " followed by JSON.
 */
package com.elbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.elbelix.internal.LoginHandler;
import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.util.HashMap;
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
public class LoginTest {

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
	 * Registers directly with the portal without the UI, sending the MD5 of the password, just as
	 * the login post is checked to carry.
	 */
	static void register(String account, String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("account", account);
		params.put("password", ElbeLix.getInstance().MD5(password));
		LoginHandler.post("http://www.gamesite.example//Services/Phone/Register/Register.aspx", params);
	}

	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/** The JSON of the first VELTALIN_LOGIN_SUCCESS, waiting for it. */
	static JSONObject loginEvent(final AirHost host) throws Exception {
		// Scans every event rather than only the latest, since other events may come before the
		// login, and returns the first match.
		String event = AirHost.waitFor(new Callable<String>() {
			public String call() {
				synchronized (host.events) {
					for (String event : host.events) {
						if (event.startsWith("VELTALIN_LOGIN_SUCCESS ")) {
							return event;
						}
					}
				}
				return null;
			}
		});
		assertNotNull("no login reported", event);
		// Cuts off the prefix together with its trailing space, which leaves the JSON object.
		return new JSONObject(event.substring("VELTALIN_LOGIN_SUCCESS ".length()));
	}

	static String alert() throws Exception {
		AlertDialog dialog = AirHost.waitFor(new Callable<AlertDialog>() {
			public AlertDialog call() {
				// Progress dialogs are skipped so a spinner does not count as the message. Only a
				// dialog that is showing is taken.
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				return dialog != null && dialog.isShowing() && !(dialog instanceof android.app.ProgressDialog) ? dialog : null;
			}
		});
		assertNotNull("no dialog", dialog);
		return shadowOf(dialog).getMessage().toString();
	}

	/** Logs in through the login screen and returns the login event's JSON. */
	static JSONObject logIn(AirHost host, String account, String password) throws Exception {
		register(account, password);
		// init returns the entry screen, and its login button leads to GameloginActivity, which
		// host.open picks up.
		host.init().findViewById(R.id.elbelix_first_default_but_login).performClick();
		GameloginActivity login = host.open(GameloginActivity.class);
		type(login, R.id.com_elbelix_login_edit_logusername, account);
		type(login, R.id.com_elbelix_login_edit_logpassword, password);
		login.findViewById(R.id.com_elbelix_login_btn_submit).performClick();
		return loginEvent(host);
	}

	@Test
	public void loginReportsTheRegisteredAccountToTheGame() throws Exception {
		JSONObject login = logIn(host, "odin@example.com", "valhalla");
		// The first portal account gets id 10000 on server 1. A sessionid of 36 characters matches
		// the hyphenated UUID length.
		assertEquals("10000", login.getString("accountID"));
		assertEquals("odin@example.com", login.getString("accountName"));
		assertEquals(36, login.getString("sessionid").length());
		assertEquals("1", login.getString("loginServerID"));
		assertEquals("odin@example.com", ElbeLix.getInstance().getLastLoginUserInfo().get("username"));
		// The portal receives the MD5 of the password, not the plain text.
		assertEquals(ElbeLix.getInstance().MD5("valhalla"), host.portal.lastPost("/Services/Phone/Login/Login.aspx").get("password"));
	}

	@Test
	public void wrongPasswordShowsTheRefusalAndReportsNothing() throws Exception {
		register("odin@example.com", "valhalla");
		host.init().findViewById(R.id.elbelix_first_default_but_login).performClick();
		GameloginActivity login = host.open(GameloginActivity.class);
		// Each empty or wrong field gets its own alert, in this order: e-mail, then password, then
		// the portal's refusal.
		login.findViewById(R.id.com_elbelix_login_btn_submit).performClick();
		assertEquals("Please enter your e-mail.", alert());
		type(login, R.id.com_elbelix_login_edit_logusername, "odin@example.com");
		login.findViewById(R.id.com_elbelix_login_btn_submit).performClick();
		assertEquals("Please enter your password.", alert());
		type(login, R.id.com_elbelix_login_edit_logpassword, "midgard");
		login.findViewById(R.id.com_elbelix_login_btn_submit).performClick();
		assertEquals("Wrong account or password.", alert());
		// The screen stays open, and host.events keeps the same single entry the Facebook test
		// sees right after init.
		assertFalse(login.isFinishing());
		assertEquals(1, host.events.size());
	}

	@Test
	public void registerChecksEachFieldThenRegistersAndLogsIn() throws Exception {
		host.init().findViewById(R.id.elbelix_first_default_but_register).performClick();
		RegisterActivity register = host.open(RegisterActivity.class);
		// Each row is e-mail, password, retype and the expected alert. All three fields are
		// retyped every round, so each case breaks one rule. For example, "12345" has 5
		// characters, below the 6 to 16 range.
		String[][] cases = { { "", "", "", "Please enter your e-mail." },
				{ "thor", "", "", "Please enter a valid e-mail." },
				{ "thor@example.com", "", "", "Please enter your password." },
				{ "thor@example.com", "12345", "", "The password must be 6 to 16 characters." },
				{ "thor@example.com", "mjolnir1", "", "Please retype your password." },
				{ "thor@example.com", "mjolnir1", "mjolnir2", "The passwords do not match." } };
		for (String[] c : cases) {
			type(register, R.id.com_elbelix_register_edit_regusername, c[0]);
			type(register, R.id.com_elbelix_register_edit_regpassword, c[1]);
			type(register, R.id.com_elbelix_register_edit_reregpassword, c[2]);
			register.findViewById(R.id.com_elbelix_register_btn_submit).performClick();
			assertEquals(c[3], alert());
		}
		// The last row left the e-mail and first password valid. Fixing the retype lets the
		// account register and log in.
		type(register, R.id.com_elbelix_register_edit_reregpassword, "mjolnir1");
		register.findViewById(R.id.com_elbelix_register_btn_submit).performClick();
		assertEquals("thor@example.com", loginEvent(host).getString("accountName"));
		// "android" is the same RegisterSource that ElbeLixTest reads from the config.
		assertEquals("android", host.portal.lastPost("/Services/Phone/Register/Register.aspx").get("source"));
	}

	@Test
	public void registeringATakenAccountShowsThePortalsRefusal() throws Exception {
		register("thor@example.com", "mjolnir1");
		host.init().findViewById(R.id.elbelix_first_default_but_register).performClick();
		RegisterActivity register = host.open(RegisterActivity.class);
		type(register, R.id.com_elbelix_register_edit_regusername, "thor@example.com");
		type(register, R.id.com_elbelix_register_edit_regpassword, "mjolnir1");
		type(register, R.id.com_elbelix_register_edit_reregpassword, "mjolnir1");
		register.findViewById(R.id.com_elbelix_register_btn_submit).performClick();
		assertEquals("This account is already registered.", alert());
		assertEquals(1, host.events.size());
	}

	@Test
	public void fastRegisterProposesAnAccountAndLogsIn() throws Exception {
		// The proposed account is "wo" followed by eight digits. Submitting it unchanged logs in
		// under that name.
		host.init().findViewById(R.id.elbelix_first_default_but_fastregister).performClick();
		FastregisterActivity fast = host.open(FastregisterActivity.class);
		String account = ((TextView) fast.findViewById(R.id.com_elbelix_fastregister_edit_fastregusername)).getText().toString();
		assertTrue(account, account.matches("wo\\d{8}"));
		fast.findViewById(R.id.com_elbelix_fastregister_btn_submit).performClick();
		assertEquals(account, loginEvent(host).getString("accountName"));
	}

	@Test
	public void aRememberedAccountOpensTheLoggedInScreen() throws Exception {
		logIn(host, "odin@example.com", "valhalla");
		// Clearing the events makes loginEvent below find the remembered account's login rather
		// than the first one.
		host.events.clear();
		GameEnterActivity enter = host.init();
		// With a saved account, init finishes the entry screen and the logged-in screen opens
		// instead.
		assertTrue(enter.isFinishing());
		GameloginedActivity logined = host.open(GameloginedActivity.class);
		assertEquals("odin@example.com",
				((TextView) logined.findViewById(R.id.com_elbelix_gamelogin_select_txt_account)).getText().toString());
		logined.findViewById(R.id.elbelix_gamelogin_select_btn_login).performClick();
		assertEquals("odin@example.com", loginEvent(host).getString("accountName"));
	}

	@Test
	public void choosingAServerReportsIt() throws Exception {
		logIn(host, "odin@example.com", "valhalla");
		host.events.clear();
		ElbeLix.getInstance().ToServerList();
		ServerlistActivity servers = host.open(ServerlistActivity.class);
		final GridView grid = (GridView) servers.findViewById(R.id.com_elbelix_serverlist_gridview_serverlist);
		// The grid's adapter is polled for because it is not there at once.
		AirHost.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return grid.getAdapter() != null;
			}
		});
		assertEquals(2, grid.getAdapter().getCount());
		shadowOf(grid).populateItems();
		// Choosing index 1 reports server 2 and saves "Midgard" as the last server, and the list
		// screen finishes.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertEquals("2", loginEvent(host).getString("loginServerID"));
		assertEquals("Midgard", ElbeLix.getInstance().getLastLoginUserInfo().get("servername"));
		assertTrue(servers.isFinishing());
	}

	@Test
	public void facebookLogsInOnlyForAHandedUser() throws Exception {
		GameEnterActivity enter = host.init();
		enter.findViewById(R.id.elbelix_first_default_but_facebook).performClick();
		// With no signed-in user, the session ends closed and the event count stays at one.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(Session.getActiveSession().isClosed());
		assertEquals(1, host.events.size());

		// The stub user gives id 4242 and name Loki, and getProperty answers null for every key.
		// The test expects account "FB4242" and an OpenID post with empty e-mail and gender.
		Session.setSignInUser(new GraphUser() {
			public String getId() {
				return "4242";
			}

			public String getName() {
				return "Loki";
			}

			public Object getProperty(String name) {
				return null;
			}
		});
		enter.findViewById(R.id.elbelix_first_default_but_facebook).performClick();
		assertEquals("FB4242", loginEvent(host).getString("accountName"));
		Map<String, String> post = host.portal.lastPost("/Services/Phone/Login/OpenIDLogin.aspx");
		assertEquals("Loki", post.get("username"));
		assertEquals("", post.get("email"));
		assertEquals("", post.get("gender"));
	}
}
