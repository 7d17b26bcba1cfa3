package air.wrathofodinnew.en;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the AIR host's part, and no more: loads the extension (AirHost starts the portal stand-in
 * and creates the context the way AIR does), calls VeltaLinInitFunction by its NAME, opens each
 * screen the SDK starts and prints each event the extension dispatches.
 * Run it with: mvn -B -q test -Dtest=AirHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() throws Exception {
		AirHost air = new AirHost();
		air.context.setStatusEventListener(new FREContext.StatusEventListener() {
			public void onStatusEvent(String code, String level) {
				System.out.println("event: " + code + " " + level);
			}
		});
		System.out.println("functions: " + air.context.getFunctions().keySet());
		air.context.getFunctions().get("VeltaLinInitFunction").call(air.context,
				new FREObject[] { FREObject.newObject("1"), FREObject.newObject(false) });
		Activity screen = air.openNext();
		System.out.println("screen opened: " + screen.getClass().getName());
		air.close();
	}
}
