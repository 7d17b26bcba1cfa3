package air.wrathofodinnew.en;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.veltalin.ane.AirVeltaLinExtension;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.billing.GooglePlayBilling;
import stubs.billing.MolPayout;
import stubs.billing.PayPal;
import stubs.portal.PortalServer;

/**
 * The AIR host and Android's part for the tests: the portal stand-in, the host activity, the
 * extension's context with its events, and each screen the SDK starts opened by Robolectric.
 */
public class AirHost {

	public final PortalServer portal;
	public final Activity host;
	public final FREContext context;
	public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	public final Application application = RuntimeEnvironment.getApplication();
	private final List<Activity> opened = new ArrayList<Activity>();

	public AirHost() throws Exception {
		resetSingletons();
		portal = PortalServer.start();
		host = Robolectric.buildActivity(Activity.class).setup().get();
		AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity(host);
		context = new AirVeltaLinExtension().createContext("");
		context.setStatusEventListener(new FREContext.StatusEventListener() {
			public void onStatusEvent(String code, String level) {
				events.add(code + " " + level);
			}
		});
	}

	/** The singletons a process keeps, cleared as a new process would have them. */
	public static void resetSingletons() throws Exception {
		String[][] singletons = { { "com.elbelix.ElbeLix", "elbelix" }, { "com.elbelix.model.GraphObject", "graphobject" },
				{ "com.elbelix.model.LoginInfo", "logininfo" }, { "com.elbelix.model.XiXiUser", "xixiuser" },
				{ "com.elbelix.model.SDKConfig", "sdkConfig" }, { "com.elbelix.model.AdInfo", "adinfo" },
				{ "com.elbelix.model.checkBrowser", "check" }, { "com.elbelix.internal.FaceBookHandle", "facebookHandle" },
				{ "com.veltalin.ane.AirVeltaLinContext", "airContext" } };
		for (String[] singleton : singletons) {
			Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
			field.setAccessible(true);
			field.set(null, null);
		}
		com.facebook.Session.setActiveSession(null);
		com.facebook.Session.setSignInUser(null);
		GooglePlayBilling.setPaid(false);
		PayPal.setPaid(false);
		MolPayout.setPaid(false);
	}

	/** Calls the extension's function by its NAME with Strings and Booleans as FREObjects. */
	public void call(String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = args[i] instanceof Boolean ? FREObject.newObject((Boolean) args[i])
					: FREObject.newObject((String) args[i]);
		}
		context.getFunctions().get(name).call(context, objects);
	}

	/** Runs the main thread until the condition holds, for up to ten seconds. */
	public static <T> T waitFor(Callable<T> condition) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			T value = condition.call();
			if (value != null && !Boolean.FALSE.equals(value)) {
				return value;
			}
			Thread.sleep(20);
		}
		return null;
	}

	/** Opens the next screen the SDK starts, as Android would, and makes it the top task. */
	public Activity openNext() throws Exception {
		Intent intent = waitFor(new Callable<Intent>() {
			public Intent call() {
				return shadowOf(application).getNextStartedActivity();
			}
		});
		assertNotNull("no screen started", intent);
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = intent.getComponent();
		shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
		opened.add(screen);
		return screen;
	}

	public <T extends Activity> T open(Class<T> screen) throws Exception {
		return screen.cast(openNext());
	}

	/** Calls VeltaLinInitFunction and opens the enter screen it starts. */
	public com.elbelix.GameEnterActivity init() throws Exception {
		call("VeltaLinInitFunction", "1", false);
		return open(com.elbelix.GameEnterActivity.class);
	}

	/** Stops the portal and the enter screens' ad timers, as the process ending would. */
	public void close() throws Exception {
		portal.stop();
		Field timer = com.elbelix.GameEnterActivity.class.getDeclaredField("timer");
		timer.setAccessible(true);
		for (Activity screen : opened) {
			if (screen instanceof com.elbelix.GameEnterActivity && timer.get(screen) != null) {
				((java.util.Timer) timer.get(screen)).cancel();
			}
		}
	}
}
