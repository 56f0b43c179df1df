/*
 * Drives BaseMap's tracing against the server. Position comes from the shadow LocationManager, and
 * gathering happens by advancing main-looper time. Replies land in answer, either through the
 * QueryEntityEvent on EventBus or through the history callback. The tests cover realtime and
 * history queries, stopping, fence-alarm notifications, and the screens that show a fence and the
 * user's position.
 */
package cn.wellanix.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.location.*;
import android.os.Looper;

import cn.wellanix.app.core.BaseMap;
import cn.wellanix.app.events.QueryEntityEvent;
import cn.wellanix.app.rest.pojo.Fencing;
import cn.wellanix.app.ui.*;

import com.baidu.trace.*;

import de.greenrobot.event.EventBus;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TraceTest extends AppHarness {

    private final BaseMap map = BaseMap.getInstance();
    /**
     * Holds the latest reply text; each query overwrites it, so the asserts read it straight after
     * the call that set it.
     */
    private String answer;

    public void onEvent(QueryEntityEvent event) {
        answer = event.getMessage();
    }

    private void at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private String history(String entityName) {
        map.queryHistoryTrack(entityName, 0, 0, new OnTrackListener() {
            public void onRequestFailedCallback(String message) { }
            public void onQueryHistoryTrackCallback(String message) { answer = message; }
        });
        // Read straight after the call, so the callback must already have run; otherwise the
        // previous answer comes back.
        return answer;
    }

    private void nextGather() {
        // Advancing the main looper's clock by 5 s runs whatever the trace scheduled in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void tracesANumbersPositionsUntilStopped() throws Exception {
        EventBus.getDefault().register(this);
        at(39.9, 116.4);
        map.startTrace(app, "13300000001");
        map.queryRealtimeTrack("13300000001");
        // Points are written longitude first, so 39.9, 116.4 appears as [116.4,39.9].
        assertTrue(answer, answer.contains("\"entity_name\":\"13300000001\"") && answer.contains("[116.4,39.9]"));
        at(40.5, 117.5);
        nextGather();
        assertTrue(history("13300000001").contains("[116.4,39.9]"));
        assertEquals(2, new JSONObject(answer).getJSONArray("points").length());
        map.stopTrace();
        nextGather();
        // Still two points after stop, so nothing was gathered once tracing stopped.
        assertEquals(2, new JSONObject(history("13300000001")).getJSONArray("points").length());
        map.startTrace(app, "-1");
        map.queryRealtimeTrack("-1");
        // An entity name of -1 gives an empty entities list rather than an error.
        assertEquals(0, new JSONObject(answer).getJSONArray("entities").length());
    }

    @Test
    public void fenceAlarmsNotifyAndOpenGeofence() {
        map.startTrace(app, "13300000002");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        LBSTraceClient.push((byte) 3, "not json");
        // A payload that is not JSON raises no notification.
        assertEquals(0, shadowOf(manager).size());
        for (int action = 1; action <= 2; action++) {
            LBSTraceClient.push((byte) 3, "{\"action\":" + action + ",\"monitored_person\":\"1330000000" + action + "\"}");
            // Still exactly one notification on the second pass, so the next person's alarm
            // replaces the first under id 1.
            assertEquals(1, shadowOf(manager).size());
            assertEquals(action == 1 ? "13300000001进入围栏内" : "13300000002离开围栏",
                    shadowOf(shadowOf(manager).getNotification(1)).getContentText());
        }
        Notification notification = shadowOf(manager).getNotification(1);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(GeofenceActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the notification opens GeofenceActivity for the person in the latest alarm.
        assertEquals("13300000002", intent.getStringExtra("entityName"));
    }

    @Test
    public void geofenceShowsTheFenceSetOnThatPerson() throws Exception {
        signIn("13300000004");
        Fencing fencing = new Fencing();
        fencing.setCreaterPhoneNo("13300000004");
        fencing.setObserverPhoneNo("13300000005");
        fencing.setFencingId(7);
        // The fence has the signed-in number as creater and the shown person as observer;
        // 13300000006 has no fence.
        Provided.inject().bootstrapService.saveFencing(fencing);
        Activity set = Robolectric.buildActivity(GeofenceActivity.class, new Intent().putExtra("entityName", "13300000005")).setup().get();
        waitUntil(() -> "已设置围栏，编号 7".equals(text(set, R.id.tv_fence)));
        assertEquals("13300000005", text(set, R.id.tv_person));
        Activity none = Robolectric.buildActivity(GeofenceActivity.class, new Intent().putExtra("entityName", "13300000006")).setup().get();
        waitUntil(() -> "尚未设置围栏".equals(text(none, R.id.tv_fence)));
    }

    @Test
    public void locationTabShowsTheSignedInUsersPosition() throws Exception {
        at(31.2, 121.5);
        signIn("13300000007");
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        idle();
        String shown = text(home, R.id.tv_location);
        // The location was set before sign-in, and the tab shows the number with both longitude
        // and latitude.
        assertTrue(shown, shown.contains("13300000007") && shown.contains("121.5") && shown.contains("31.2"));
    }
}
