/*
 * Stand-in for LBSTraceClient of Baidu's trace SDK (v2) and the trace cloud service behind it,
 * which can't be had here. It does the service's work in memory: a started trace records the
 * device's last known position at once and then every gather interval (on the main looper);
 * queries answer JSON in the service's documented shape; push(...) stands for the server.
 */
package com.baidu.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {

    /** Each entity's points, oldest first, by service id and entity name. */
    private static final Map<String, List<JSONObject>> entities = new HashMap<>();
    private static final Map<String, Gathering> running = new HashMap<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gatherInterval = 5;

    public LBSTraceClient(Context context) {
        this.context = context;
    }

    /** Stands for the trace server pushing a message to each started trace. */
    public static void push(byte type, String message) {
        for (Gathering gathering : new ArrayList<>(running.values())) {
            gathering.listener.onTracePushCallback(type, message);
        }
    }

    public void setProtocolType(int type) {
        // one protocol only: the calls of this process
    }

    /**
     * packInterval is ignored here; in the trace SDK it sets how often gathered points are packed
     * and uploaded, whereas here each point is stored the moment it is gathered.
     */
    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = gatherInterval;
    }

    public void addEntity(long serviceId, String entityName, String entityDesc, OnEntityListener listener) {
        String key = serviceId + "/" + entityName;
        if (!entities.containsKey(key)) {
            entities.put(key, new ArrayList<JSONObject>());
        }
        listener.onAddEntityCallback(json("status", 0, "message", "成功").toString());
    }

    public void startTrace(Trace trace, OnStartTraceListener listener) {
        String key = trace.serviceId + "/" + trace.entityName;
        stop(key);
        Gathering gathering = new Gathering(key, listener);
        running.put(key, gathering);
        listener.onTraceCallback(0, "服务开启成功");
        gathering.run();
    }

    public void stopTrace(Trace trace, OnStopTraceListener listener) {
        if (stop(trace.serviceId + "/" + trace.entityName)) {
            listener.onStopTraceSuccess();
        } else {
            listener.onStopTraceFailed(1, "服务未开启");
        }
    }

    /**
     * filter, returnType, activeTime, pageSize and pageIndex are ignored here: every named entity
     * that exists comes back in one page, whereas the trace service filters and pages the list.
     */
    public void queryEntityList(long serviceId, String entityNames, String filter, int returnType, int activeTime,
            int pageSize, int pageIndex, OnEntityListener listener) {
        List<JSONObject> found = new ArrayList<>();
        for (String name : entityNames.split(",")) {
            List<JSONObject> points = entities.get(serviceId + "/" + name);
            if (points != null) {
                found.add(json("entity_name", name, "realtime_point", points.isEmpty() ? null : points.get(points.size() - 1)));
            }
        }
        listener.onQueryEntityListCallback(
                json("status", 0, "message", "成功", "size", found.size(), "entities", new JSONArray(found)).toString());
    }

    /**
     * isProcessed, pageSize and pageIndex are ignored here: all points in the time range come back
     * in one page, whereas the service pages the track.
     */
    public void queryHistoryTrack(long serviceId, String entityName, int isProcessed, int startTime, int endTime,
            int pageSize, int pageIndex, OnTrackListener listener) {
        List<JSONObject> points = entities.get(serviceId + "/" + entityName);
        if (points == null) {
            listener.onRequestFailedCallback(json("status", 3003, "message", "entity不存在").toString());
            return;
        }
        List<JSONObject> between = new ArrayList<>();
        for (JSONObject point : points) {
            long time = point.optLong("loc_time");
            if (time >= startTime && time <= endTime) {
                between.add(point);
            }
        }
        listener.onQueryHistoryTrackCallback(json("status", 0, "message", "成功", "size", between.size(),
                "entity_name", entityName, "points", new JSONArray(between)).toString());
    }

    private boolean stop(String key) {
        Gathering gathering = running.remove(key);
        if (gathering != null) {
            handler.removeCallbacks(gathering);
        }
        return gathering != null;
    }

    private static JSONObject json(Object... namesAndValues) {
        try {
            JSONObject object = new JSONObject();
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
            return object;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A running trace: records the device's position now and every gather interval. */
    private class Gathering implements Runnable {

        final String key;
        final OnStartTraceListener listener;

        Gathering(String key, OnStartTraceListener listener) {
            this.key = key;
            this.listener = listener;
        }

        @Override
        public void run() {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                entities.get(key).add(json("location", new JSONArray(Arrays.asList(location.getLongitude(), location.getLatitude())),
                        "loc_time", System.currentTimeMillis() / 1000, "speed", location.getSpeed(), "radius", location.getAccuracy()));
            }
            handler.postDelayed(this, gatherInterval * 1000L);
        }
    }
}
