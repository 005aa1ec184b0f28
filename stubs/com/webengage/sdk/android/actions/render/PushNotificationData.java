package com.webengage.sdk.android.actions.render;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for a WebEngage push message (see com.webengage.sdk.android.WebEngage), read from its
 * message_data: id, title, message, custom, link and buttons.
 */
public class PushNotificationData {
    private static final String PRIME_ID = "prime";

    private final JSONObject message;
    private final Bundle customData = new Bundle();
    private final CallToAction primeCallToAction;
    private final List<CallToAction> buttons = new ArrayList<>();

    /**
     * This stub reads only the title, message, custom data, link and buttons, whereas the
     * WebEngage SDK's push data also carries rich styles such as big picture and big text.
     */
    public PushNotificationData(JSONObject message) {
        this.message = message;
        JSONObject custom = message.optJSONObject("custom");
        if (custom != null) {
            for (Iterator<String> keys = custom.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = custom.opt(key);
                if (value instanceof Integer) {
                    customData.putInt(key, (Integer) value);
                } else {
                    customData.putString(key, String.valueOf(value));
                }
            }
        }
        primeCallToAction = new CallToAction(PRIME_ID, message.optString("title"), message.optString("link", null), true);
        JSONArray list = message.optJSONArray("buttons");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject button = list.optJSONObject(i);
            if (button != null) {
                buttons.add(new CallToAction(button.optString("id", "button" + i), button.optString("label"),
                        button.optString("link", null), false));
            }
        }
    }

    public String getTitle() {
        return message.optString("title");
    }

    public String getMessage() {
        return message.optString("message");
    }

    public Bundle getCustomData() {
        return customData;
    }

    public CallToAction getPrimeCallToAction() {
        return primeCallToAction;
    }

    public List<CallToAction> getButtons() {
        return buttons;
    }

    /** The message's own tap or one of its buttons; null for an id it doesn't have. */
    public CallToAction getCallToActionById(String id) {
        if (PRIME_ID.equals(id)) {
            return primeCallToAction;
        }
        for (CallToAction button : buttons) {
            if (button.getId().equals(id)) {
                return button;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "PushNotificationData" + message;
    }
}
