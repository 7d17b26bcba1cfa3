/*
 * Drives the extension's native side through AirHost, whose events list records each status event
 * as "code level" and whose context field holds the extension's FREContext. The tests cover init
 * reporting success and opening GameEnterActivity, the function map and listener registration with
 * the AIR activity wrapper, events sent before any call, and ResHandle copying resource ids into
 * the library's R class. Each test starts a new AirHost and closes it afterwards.
 */
package com.veltalin.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.adobe.air.AndroidActivityWrapper;
import com.elbelix.GameEnterActivity;
import com.elbelix.R;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import air.wrathofodinnew.en.AirHost;

@RunWith(RobolectricTestRunner.class)
public class ExtensionTest {

	private AirHost host;

	@Before
	public void setUp() throws Exception {
		host = new AirHost();
	}

	@After
	public void tearDown() throws Exception {
		host.close();
	}

	@Test
	public void initReportsSuccessAndOpensTheEnterScreen() throws Exception {
		GameEnterActivity enter = host.init();
		assertEquals(Arrays.asList("VELTALIN_INIT_SUCCESS true"), host.events);
		// The login button being found proves that the enter screen's layout was inflated.
		assertNotNull(enter.findViewById(R.id.elbelix_first_default_but_login));
	}

	@Test
	public void functionsAreKeyedByNameAndDisposeUnregisters() {
		assertEquals(new HashSet<String>(Arrays.asList("VeltaLinInitFunction", "VeltaLinPayFunction",
				"VeltaLinActiveFunction", "VeltaLinTrackAdjustFunction")), host.context.getFunctions().keySet());
		AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();
		assertTrue(wrapper.resultListeners.contains(host.context) && wrapper.stateListeners.contains(host.context));
		host.context.dispose();
		// The second dispose checks that a repeated call does not fail and still leaves both
		// listener lists without the context.
		host.context.dispose();
		assertFalse(wrapper.resultListeners.contains(host.context) || wrapper.stateListeners.contains(host.context));
	}

	@Test
	public void eventsBeforeTheFirstCallAreDropped() {
		// This is sent before any function has been called in this test, and it must not reach
		// events.
		AirVeltaLinContext.dispatchEvent("VELTALIN_PAY_SUCCESS", "true");
		assertTrue(host.events.isEmpty());
	}

	@Test
	public void resHandleCopiesTheAppIdsAndKeepsMissingOnes() {
		// The ids zeroed here are overwritten with the app R's values, while com_elbelix_dialog
		// keeps the 12345 it was given.
		R.layout.com_elbelix_topup = 0;
		R.string.com_elbelix_gameid = 0;
		R.layout.com_elbelix_dialog = 12345;
		ResHandle.setResourctID(host.context);
		assertEquals(air.wrathofodinnew.en.R.layout.com_elbelix_topup, R.layout.com_elbelix_topup);
		assertEquals(air.wrathofodinnew.en.R.string.com_elbelix_gameid, R.string.com_elbelix_gameid);
		assertEquals(0x7f030026, R.layout.com_elbelix_topup);
		assertEquals(12345, R.layout.com_elbelix_dialog);
	}
}
