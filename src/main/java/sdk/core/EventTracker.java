/*
 * Builds JSON event records for custom events, identify calls and crashes, stamps each with app
 * key, channel, device id, session id and timestamp, and appends it to a shared pending array.
 * Every accepted event schedules a flush, which on a background thread drains the whole array into
 * one batch and posts it as {"data": [...]}, first to the upload URL, then to the backup URL. If
 * both posts fail, the batch is appended back for a later flush. init must run first, or add drops
 * events and logs an error.
 */
package sdk.core;

import android.content.Context;
import android.provider.Settings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import sdk.util.SdkLog;

/**
 * Queues events and posts them as JSON to the upload URL, or to the backup URL when that fails.
 * Each event is sent as soon as it is tracked; what could not be sent waits for the next flush.
 */
public class EventTracker {

    private static final String TAG = "ZhugeSDK";
    private final SdkSettings settings;
    /**
     * A single thread runs flushes one at a time in submission order, so two drains never post
     * concurrently.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    /**
     * Shared by caller threads and the sender thread; every access locks on this array.
     */
    private final JSONArray pending = new JSONArray();
    private boolean started;

    EventTracker(SdkSettings settings) {
        this.settings = settings;
    }

    void init(Context context) {
        // A device id already present in settings is kept; only a null one is filled from
        // ANDROID_ID.
        if (settings.did == null) {
            settings.did = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        started = true;
    }

    void trackEvent(String eventName, JSONObject attrs) {
        add("cus", "eid", eventName, attrs);
    }

    void identify(String uid, JSONObject tags) {
        add("idf", "cuid", uid, tags);
    }

    void onCrash(Thread thread, Throwable throwable) {
        JSONObject attrs = new JSONObject();
        // A failure here is ignored so the crash event is still recorded, possibly with fewer
        // attributes.
        try {
            attrs.put("线程", thread.getName());
            attrs.put("异常", String.valueOf(throwable));
        } catch (JSONException ignored) {
        }
        add("cus", "eid", "崩溃", attrs);
    }

    private void add(String type, String nameKey, String name, JSONObject attrs) {
        if (!started) {
            SdkLog.error(TAG, "SDK未初始化，事件" + name + "未记录。");
            return;
        }
        try {
            JSONObject event = new JSONObject();
            event.put("et", type);
            event.put(nameKey, name);
            // With a null attrs, JSONObject.put removes the key, so the event has no "pr" field.
            event.put("pr", attrs);
            event.put("ak", settings.getAppKey());
            event.put("cn", settings.getChannel());
            event.put("did", settings.did);
            event.put("sid", SessionManager.getSessionId());
            event.put("ts", System.currentTimeMillis());
            synchronized (pending) {
                pending.put(event);
            }
        } catch (JSONException e) {
            SdkLog.error(TAG, "事件" + name + "无效");
            return;
        }
        // Because each add schedules a flush, a failed batch is retried when the next event
        // arrives.
        flush();
    }

    void flush() {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                JSONArray batch;
                synchronized (pending) {
                    if (pending.length() == 0) {
                        return;
                    }
                    batch = new JSONArray();
                    // Draining under the lock means events added during the upload go into the
                    // next batch.
                    while (pending.length() > 0) {
                        batch.put(pending.remove(0));
                    }
                }
                // The backup URL is tried only when the upload URL post fails.
                if (!post(settings.uploadUrl, batch) && !post(settings.backupUrl, batch)) {
                    synchronized (pending) {
                        for (int i = 0; i < batch.length(); i++) {
                            // Failed events are re-queued after any events tracked during the
                            // upload.
                            pending.put(batch.opt(i));
                        }
                    }
                }
            }
        });
    }

    private boolean post(String url, JSONArray batch) {
        // A null URL counts as a failed post, so with no backup URL the batch is simply re-queued.
        if (url == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            JSONObject body = new JSONObject();
            body.put("data", batch);
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // Only status 200 counts as sent; any other status leaves the batch for retry.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException | JSONException e) {
            SdkLog.error(TAG, "上传失败：" + url + " " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
