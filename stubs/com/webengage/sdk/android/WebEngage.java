/*
 * Keeps the push token only in memory, where WebEngage sends it to its servers so that pushes can
 * reach the device, and draws both kinds of message with plain platform widgets instead of the
 * SDK's own templates.
 */
package com.webengage.sdk.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.webengage.sdk.android.actions.render.CallToAction;
import com.webengage.sdk.android.actions.render.InAppNotificationData;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the WebEngage SDK (not served by the registry): there is no WebEngage server here. It
 * keeps the push token and the events it is given (see Analytics), and shows the messages handed to
 * receive() the way the SDK does, through the callbacks registered with it:
 * - a push message (data source=webengage, message_data = JSON with id, title, message, custom (the
 *   custom data), link (where the body leads; none: into the app) and buttons [{id, label, link}]) goes
 *   through onPushNotificationReceived, is posted as a notification, then onPushNotificationShown;
 *   tapping it, or one of its buttons, calls onPushNotificationClicked or onPushNotificationActionClicked,
 *   and when no callback handles it the link is opened, or the app; swiping it away calls
 *   onPushNotificationDismissed.
 * - an in-app message, which the service sends to a running app, comes the same way with
 *   message_action=in_app; message_data is its data (title, and layoutAttributes whose layouts hold
 *   cta [{id, actionText, actionLink}]). It goes through onInAppNotificationPrepared, is shown over the
 *   resumed activity as a dialog with a choice per call to action, then onInAppNotificationShown; a
 *   choice calls onInAppNotificationClicked (unhandled, its link is opened), closing it
 *   onInAppNotificationDismissed.
 */
public class WebEngage {
    private static final String TAG = "WebEngage";
    private static final String ACTION_CLICK = "com.webengage.sdk.android.PUSH_CLICK";
    private static final String ACTION_DISMISS = "com.webengage.sdk.android.PUSH_DISMISS";
    private static final String CHANNEL_ID = "webengage_push";
    private static final WebEngage instance = new WebEngage();
    private static final List<PushNotificationCallbacks> pushCallbacks = new ArrayList<>();
    private static final List<InAppNotificationCallbacks> inAppCallbacks = new ArrayList<>();

    private final Analytics analytics = new Analytics();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<Integer, PushNotificationData> shownPushes = new HashMap<>();
    private final List<InAppNotificationData> pendingInApps = new ArrayList<>();
    private Context context;
    private WebEngageConfig config;
    private Activity resumedActivity;
    private String registrationId;
    private int lastNotificationId;

    private WebEngage() {
    }

    public static WebEngage get() {
        return instance;
    }

    public static synchronized void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        pushCallbacks.add(callbacks);
    }

    public static synchronized void registerInAppNotificationCallback(InAppNotificationCallbacks callbacks) {
        inAppCallbacks.add(callbacks);
    }

    public Analytics analytics() {
        return analytics;
    }

    /** The push token that messages for this device are addressed to. */
    public synchronized void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public void receive(Map<String, String> data) {
        if (!"webengage".equals(data.get("source"))) {
            return;
        }
        JSONObject message;
        try {
            message = new JSONObject(data.get("message_data"));
        } catch (JSONException | NullPointerException e) {
            Log.w(TAG, "A message without readable message_data is dropped", e);
            return;
        }
        boolean inApp = "in_app".equals(data.get("message_action"));
        if (config != null && config.debugMode) {
            Log.d(TAG, (inApp ? "in-app message " : "push message ") + message);
        }
        mainThread.post(() -> {
            if (inApp) {
                showInApp(new InAppNotificationData(message));
            } else {
                showPush(new PushNotificationData(message));
            }
        });
    }

    /** Called from WebEngageActivityLifeCycleCallbacks when the app starts the SDK. */
    synchronized void start(Context application, WebEngageConfig config) {
        // Once per application (under Robolectric each test has its own).
        if (context == application) {
            return;
        }
        context = application;
        this.config = config;
        IntentFilter filter = new IntentFilter(ACTION_CLICK);
        filter.addAction(ACTION_DISMISS);
        ContextCompat.registerReceiver(application, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onPushAction(intent);
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    synchronized void onActivityResumed(Activity activity) {
        resumedActivity = activity;
        List<InAppNotificationData> waiting = new ArrayList<>(pendingInApps);
        pendingInApps.clear();
        for (InAppNotificationData data : waiting) {
            showInApp(data);
        }
    }

    synchronized void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    private static synchronized List<PushNotificationCallbacks> pushCallbacks() {
        return new ArrayList<>(pushCallbacks);
    }

    private static synchronized List<InAppNotificationCallbacks> inAppCallbacks() {
        return new ArrayList<>(inAppCallbacks);
    }

    private synchronized void showPush(PushNotificationData received) {
        if (context == null) {
            Log.w(TAG, "A push message came before the SDK was started, so it is dropped");
            return;
        }
        PushNotificationData data = received;
        for (PushNotificationCallbacks callbacks : pushCallbacks()) {
            PushNotificationData changed = callbacks.onPushNotificationReceived(context, data);
            if (changed != null) {
                data = changed;
            }
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = ++lastNotificationId;
        // Shows only the title and text, where WebEngage push templates can also carry images and
        // richer layouts.
        Notification.Builder builder = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context))
                .setSmallIcon(config.pushSmallIcon)
                .setContentTitle(data.getTitle())
                .setContentText(data.getMessage())
                .setAutoCancel(true)
                .setContentIntent(pushIntent(ACTION_CLICK, id, data.getPrimeCallToAction().getId()))
                .setDeleteIntent(pushIntent(ACTION_DISMISS, id, null));
        for (CallToAction button : data.getButtons()) {
            builder.addAction(new Notification.Action.Builder(null, button.getText(),
                    pushIntent(ACTION_CLICK, id, button.getId())).build());
        }
        shownPushes.put(id, data);
        manager.notify(TAG, id, builder.build());
        for (PushNotificationCallbacks callbacks : pushCallbacks()) {
            callbacks.onPushNotificationShown(context, data);
        }
    }

    private PendingIntent pushIntent(String action, int id, String ctaId) {
        Intent intent = new Intent(action).setPackage(context.getPackageName())
                .putExtra("id", id).putExtra("cta", ctaId);
        int request = id * 31 + (ctaId == null ? 0 : ctaId.hashCode()) + action.hashCode();
        return PendingIntent.getBroadcast(context, request, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private synchronized void onPushAction(Intent intent) {
        int id = intent.getIntExtra("id", 0);
        PushNotificationData data = shownPushes.remove(id);
        if (data == null) {
            return;
        }
        if (ACTION_DISMISS.equals(intent.getAction())) {
            for (PushNotificationCallbacks callbacks : pushCallbacks()) {
                callbacks.onPushNotificationDismissed(context, data);
            }
            return;
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(TAG, id);
        CallToAction action = data.getCallToActionById(intent.getStringExtra("cta"));
        boolean handled = false;
        for (PushNotificationCallbacks callbacks : pushCallbacks()) {
            handled |= action != null && action.isPrimeAction()
                    ? callbacks.onPushNotificationClicked(context, data)
                    : callbacks.onPushNotificationActionClicked(context, data, intent.getStringExtra("cta"));
        }
        if (!handled) {
            open(context, action == null ? null : action.getAction());
        }
    }

    private synchronized void showInApp(InAppNotificationData received) {
        Activity activity = resumedActivity;
        if (activity == null) {
            pendingInApps.add(received);
            return;
        }
        InAppNotificationData prepared = received;
        for (InAppNotificationCallbacks callbacks : inAppCallbacks()) {
            InAppNotificationData changed = callbacks.onInAppNotificationPrepared(activity, prepared);
            if (changed != null) {
                prepared = changed;
            }
        }
        InAppNotificationData data = prepared;
        List<String[]> choices = callsToAction(data.getData());
        String[] labels = new String[choices.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = choices.get(i)[1];
        }
        boolean[] clicked = {false};
        // Shown as a list dialog of the calls to action, where the SDK draws the message's own
        // layout over the activity.
        new AlertDialog.Builder(activity)
                .setTitle(data.getData().optString("title"))
                .setItems(labels, (dialog, which) -> {
                    clicked[0] = true;
                    boolean handled = false;
                    for (InAppNotificationCallbacks callbacks : inAppCallbacks()) {
                        handled |= callbacks.onInAppNotificationClicked(activity, data, choices.get(which)[0]);
                    }
                    if (!handled) {
                        open(activity, choices.get(which)[2]);
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (!clicked[0]) {
                        for (InAppNotificationCallbacks callbacks : inAppCallbacks()) {
                            callbacks.onInAppNotificationDismissed(activity, data);
                        }
                    }
                })
                .show();
        for (InAppNotificationCallbacks callbacks : inAppCallbacks()) {
            callbacks.onInAppNotificationShown(activity, data);
        }
    }

    /** Each call to action of an in-app message's layouts: its id, label and link. */
    private static List<String[]> callsToAction(JSONObject data) {
        List<String[]> choices = new ArrayList<>();
        JSONObject layouts = data.optJSONObject("layoutAttributes");
        if (layouts == null) {
            return choices;
        }
        for (Iterator<String> names = layouts.keys(); names.hasNext(); ) {
            JSONObject layout = layouts.optJSONObject(names.next());
            JSONArray ctas = layout == null ? null : layout.optJSONArray("cta");
            for (int i = 0; ctas != null && i < ctas.length(); i++) {
                JSONObject cta = ctas.optJSONObject(i);
                if (cta != null) {
                    String link = cta.optString("actionLink", null);
                    String id = cta.optString("id", String.valueOf(choices.size()));
                    choices.add(new String[]{id, cta.optString("actionText", link), link});
                }
            }
        }
        return choices;
    }

    /** Where an unhandled tap leads: its link, or else the app. */
    private static void open(Context context, String link) {
        Intent intent = link != null ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
