package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.InAppNotificationData;

/** Stand-in for WebEngage's in-app callbacks (see com.webengage.sdk.android.WebEngage). */
public interface InAppNotificationCallbacks {
    /** May return changed data to show instead; null keeps it. */
    InAppNotificationData onInAppNotificationPrepared(Context context, InAppNotificationData data);

    void onInAppNotificationShown(Context context, InAppNotificationData data);

    /** True when the choice was handled here. */
    boolean onInAppNotificationClicked(Context context, InAppNotificationData data, String actionId);

    void onInAppNotificationDismissed(Context context, InAppNotificationData data);
}
