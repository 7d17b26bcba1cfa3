/*
 * Tests ElbeLix's helpers without any screen: reading the config, saved logins, MD5 and the device
 * UUID. setUp calls AirHost.resetSingletons, hands GraphObject the application context, and only
 * then fetches ElbeLix.
 */
package com.elbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elbelix.model.GraphObject;
import com.elbelix.model.SDKConfig;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import air.wrathofodinnew.en.AirHost;

@RunWith(RobolectricTestRunner.class)
public class ElbeLixTest {

	private ElbeLix elbelix;

	@Before
	public void setUp() throws Exception {
		AirHost.resetSingletons();
		GraphObject.getInstance().saveContext(RuntimeEnvironment.getApplication());
		elbelix = ElbeLix.getInstance();
	}

	@Test
	public void sdkConfigReadsTheAppSettings() {
		// InitSDKConfig runs before any getter. Keys the app leaves blank come back as empty
		// strings.
		elbelix.InitSDKConfig();
		SDKConfig config = SDKConfig.getInstance();
		assertEquals(101, elbelix.getGameID());
		assertEquals(1, elbelix.getGameAreaID());
		assertEquals("android", elbelix.RegisterSource);
		assertEquals("Wrath of Odin", elbelix.getPayPalDisplayName());
		assertEquals("", elbelix.getGooglePublishKey());
		assertEquals("air.wrathofodinnew.en", config.getGamepackage());
		assertEquals("Please enter a valid e-mail.", config.getErrorinvalidemail());
		assertEquals("http://www.gamesite.example/%s", config.getBaseUrl());
		assertEquals("", config.getMissionKey());
	}

	@Test
	public void lastLoginIsTheNewestSavedAccountWithItsServer() {
		// Before any save there is no username. Saving two accounts makes the newer one the last
		// login, and saving the first one again makes it last once more.
		assertNull(elbelix.getLastLoginUserInfo().get("username"));
		elbelix.saveLoginUserInfo(null, "first@example.com", "secret1");
		elbelix.saveLoginUserInfo(null, "second@example.com", "secret2");
		elbelix.saveLastLoginServerID(RuntimeEnvironment.getApplication(), "2", "Midgard");
		HashMap<String, String> last = elbelix.getLastLoginUserInfo();
		assertEquals("second@example.com", last.get("username"));
		assertEquals("Midgard", last.get("servername"));
		assertEquals("2", last.get("serverid"));
		elbelix.saveLoginUserInfo(null, "first@example.com", "secret1");
		assertEquals("first@example.com", elbelix.getLastLoginUserInfo().get("username"));
	}

	@Test
	public void md5OfAKnownText() {
		// The hash is checked as 32 lowercase hex digits, and the empty input is covered too.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", elbelix.MD5("abc"));
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", elbelix.MD5(""));
	}

	@Test
	public void uuidIsStableAcrossCalls() {
		// 36 characters is the hyphenated UUID form. The second call must return the same string.
		String uuid = elbelix.getUUID();
		assertEquals(36, uuid.length());
		assertEquals(uuid, elbelix.getUUID());
	}
}
