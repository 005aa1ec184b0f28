package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

/** Stand-in for WebEngage's push callbacks (see com.webengage.sdk.android.WebEngage). */
public interface PushNotificationCallbacks {
    /** May return changed data to show instead; null keeps it. */
    PushNotificationData onPushNotificationReceived(Context context, PushNotificationData data);

    void onPushNotificationShown(Context context, PushNotificationData data);

    /** True when the tap was handled here. */
    boolean onPushNotificationClicked(Context context, PushNotificationData data);

    void onPushNotificationDismissed(Context context, PushNotificationData data);

    boolean onPushNotificationActionClicked(Context context, PushNotificationData data, String buttonId);
}
