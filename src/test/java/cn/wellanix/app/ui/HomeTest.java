/*
 * Robolectric tests of the home screen, each starting its own HomeActivity. The tab buttons swap
 * the fragment in fl_home and move the selected state. A MY home type in the intent opens on the
 * My tab. The friends page lists only device contacts whose numbers are registered users. On
 * launch a newer version is downloaded and the package installer is opened on it, and with GPS off
 * a dialog leads to the location settings.
 */
package cn.wellanix.app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.location.*;
import android.provider.*;
import android.widget.*;

import cn.wellanix.app.*;
import cn.wellanix.app.core.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.fakes.*;
import org.robolectric.shadows.*;

public class HomeTest extends AppHarness {

    /**
     * Fragment changes made by a click are committed for later, so idle() runs before the lookup;
     * without it the previous fragment could still be found.
     */
    private static Object shown(HomeActivity home) {
        idle();
        return home.getFragmentManager().findFragmentById(R.id.fl_home);
    }

    @Test
    public void tabsSwitchTheFragmentAndTheSelectedButton() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertTrue(shown(home) instanceof LocationFragment);
        assertTrue(home.bt_location.isSelected());
        home.bt_health.performClick();
        assertTrue(shown(home) instanceof HealthFragment);
        assertTrue(home.bt_health.isSelected());
        assertFalse(home.bt_location.isSelected());
        home.bt_my.performClick();
        assertTrue(shown(home) instanceof MyFragment);
        // A second activity checks that the starting tab comes from the HomeTypeStr extra rather
        // than always being the location tab.
        HomeActivity my = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra(CommonConstants.HomeTypeStr, CommonConstants.HomeType.MY)).setup().get();
        assertTrue(shown(my) instanceof MyFragment);
        assertTrue(my.bt_my.isSelected());
    }

    @Test
    public void friendsAreTheDeviceContactsWhoAreUsers() throws Exception {
        BootstrapService service = Provided.inject().bootstrapService;
        // Asking for codes makes these two numbers known users; 10086 never is, so it must be left
        // out of the friends.
        service.getVerify("13500000001");
        service.getVerify("13500000002");
        // Separators differ on purpose: "135 0000 0001" and "135-0000-0002" must still match the
        // bare numbers asserted at the end.
        String[] contacts = {"135 0000 0001", "135-0000-0002", "10086"};
        // The cursor answers the same string for every column and starts before the first row, so
        // the first moveToNext lands on row 0 and the fourth returns false.
        shadowOf(app.getContentResolver()).setCursor(new BaseCursor() {
            int row = -1;
            public boolean moveToNext() { return ++row < contacts.length; }
            public String getString(int column) { return contacts[row]; }
            public void close() { }
        });
        signIn("13500000000");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Storing the contacts' users is asynchronous, so the test polls for three rows before
        // opening the list.
        waitUntil(() -> home.usersPhoneDao.count() == 3);
        home.bt_friends.performClick();
        // The activity is built from the intent the home screen started, so it receives whatever
        // extras the click put there.
        FriendActivity friends = Robolectric.buildActivity(FriendActivity.class, opened(home, FriendActivity.class)).setup().get();
        // The ListView is taken as the only child of the content view, so this breaks if
        // FriendActivity wraps its list in another layout.
        ListView list = (ListView) ((android.view.ViewGroup) friends.findViewById(android.R.id.content)).getChildAt(0);
        Set<Object> numbers = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            numbers.add(((Map<?, ?>) list.getAdapter().getItem(i)).get("phoneNo"));
        }
        // Comparing sets makes the check independent of list order and of repeated rows.
        assertEquals(new HashSet<>(Arrays.asList("13500000001", "13500000002")), numbers);
    }

    @Test
    public void downloadsANewerVersionAndOpensTheInstallerOnIt() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // A one-element array lets the lambda store the intent it polls for while the variable
        // itself stays effectively final.
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded file must match the packaged hcc-1.1.apk byte for byte, not just have the
        // right type.
        assertArrayEquals(getClass().getResourceAsStream("/hcc/hcc-1.1.apk").readAllBytes(),
                Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
        // Each change is tried alone: first versionCode is set to 1, then apk names another file;
        // either one must stop the installer from opening.
        for (String[] change : new String[][] {{"versionCode", "1"}, {"apk", "other-1.1.apk"}}) {
            String before = server.version.get(change[0]).getAsString();
            server.version.addProperty(change[0], change[1]);
            try {
                HomeActivity refused = Robolectric.setupActivity(HomeActivity.class);
                // There is nothing to wait for when no installer is expected, so a fixed pause
                // gives the background check time to run before the assertion.
                Thread.sleep(500);
                idle();
                assertNull(shadowOf(refused).getNextStartedActivity());
            } finally {
                // Restoring in finally keeps the version record intact for the next change and
                // later tests, even when the assertion fails.
                server.version.addProperty(change[0], before);
            }
        }
    }

    @Test
    public void gpsOffAsksAndOpensTheLocationSettings() {
        // GPS is switched off before the activity starts, because the check runs while the
        // activity starts up.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent;
        // Other activities may have been started first, so started intents are drained until the
        // settings one; if none matches, getNextStartedActivity returns null and the test fails on
        // getAction.
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (!Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(intent.getAction()));
    }
}
