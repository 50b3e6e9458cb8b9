package com.bravimex.ir2.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The analytics collector's part of the backend stand-in: the tracker posts {"data":[event...]}
 * to APIPOOL/ (its backup to APIPOOL/upload); each event is kept, in order of arrival.
 */
public class TrackingRoutes {

    private static final Map<StubServer, TrackingRoutes> ALL = new ConcurrentHashMap<>();

    /** Every event received: "et", "eid" or "cuid", "pr" (the properties), "ak", "cn", "did", "sid", "ts". */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();

    static void install(StubServer s) {
        TrackingRoutes r = new TrackingRoutes();
        ALL.put(s, r);
        s.routes.put("APIPOOL/", r::receive);
        s.routes.put("APIPOOL/upload", r::receive);
    }

    public static TrackingRoutes of(StubServer s) {
        return ALL.get(s);
    }

    /** The last event of that name, or null. */
    public JsonObject last(String eventName) {
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonElement name = events.get(i).get("eid");
            if (name != null && eventName.equals(name.getAsString())) {
                return events.get(i);
            }
        }
        return null;
    }

    private Object receive(StubServer.Call call) {
        if (!"POST".equals(call.method)) {
            return StubServer.fail("POST only");
        }
        JsonObject body = new Gson().fromJson(call.body, JsonObject.class);
        for (JsonElement event : body.getAsJsonArray("data")) {
            events.add(event.getAsJsonObject());
        }
        return StubServer.ok();
    }
}
