/*
 * Base for the Robolectric tests. Before each test it points the app at one HccServer, shared for
 * the whole run, through the hcc.endpoint property, and creates HCCService from the service intent
 * the app started. After each test it drains the main looper and drops EventBus's default
 * instance. The helpers run the main looper while waiting, check which screen was opened, read
 * texts, drag views and sign in through the UI.
 */
package cn.wellanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.preference.*;
import android.view.*;
import android.widget.*;

import cn.wellanix.app.core.*;
import cn.wellanix.app.ui.*;

import de.greenrobot.event.*;

import hcc.*;

import java.lang.reflect.*;
import java.util.concurrent.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/** The app as Robolectric starts it, its started HCCService created, against the hcc-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    /**
     * Static and created only once, so codes and data the server holds carry over from one test to
     * the next within a run.
     */
    protected static HccServer server;

    protected Application app;

    @Before
    public void startApp() throws Exception {
        if (server == null) {
            server = new HccServer(0);
        }
        System.setProperty("hcc.endpoint", server.endpoint());
        app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedService();
        Robolectric.buildService(HCCService.class, started).create();
    }

    @After
    public void clearEventBus() throws Exception {
        idle();
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        // Clearing the static makes EventBus.getDefault build a fresh bus, so a subscriber a test
        // registered, as TraceTest does, gets no later test's events.
        defaultInstance.set(null, null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // Polls for up to 10 s at 20 ms intervals, running the main looper before each check so
        // that posted callbacks can make the condition true.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    protected static Intent opened(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a view leftwards by dx pixels (rightwards when negative). */
    protected static void drag(View view, float dx) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 10, 0));
        // The move ends at x = 200 - dx, so TuneWheel sees lastX - x = dx: a positive dx drags
        // left and raises its value.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200 - dx, 10, 0));
    }

    /** Signs in on the sign-in screen; gives the user's id. */
    protected long signIn(String phoneNo) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.mobile)).setText(phoneNo);
        login.findViewById(R.id.bt_getVerifyCode).performClick();
        waitUntil(() -> server.codes.containsKey(phoneNo));
        ((EditText) login.findViewById(R.id.password)).setText(server.codes.get(phoneNo));
        login.findViewById(R.id.bt_login).performClick();
        waitUntil(login::isFinishing);
        // Gives -1 when sign-in stored no user id.
        return PreferenceManager.getDefaultSharedPreferences(app).getLong(CommonConstants.USER_ID, -1);
    }
}
