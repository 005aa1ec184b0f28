package com.webengage.sdk.android.actions.render;

import org.json.JSONObject;

/** Stand-in for a WebEngage in-app message (see com.webengage.sdk.android.WebEngage): its data as JSON. */
public class InAppNotificationData {
    private final JSONObject data;

    public InAppNotificationData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }

    @Override
    public String toString() {
        return "InAppNotificationData" + data;
    }
}
