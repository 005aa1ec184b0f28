package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for WebEngage's event tracker (see WebEngage): with no server to send them to, it keeps the
 * events, each with a copy of its attributes, in the order they came.
 */
public class Analytics {
    private final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    public synchronized void track(String eventName, Map<String, ? extends Object> attributes) {
        Map<String, Object> copy = attributes == null ? new HashMap<>() : new HashMap<>(attributes);
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventName, copy));
    }

    /** The events kept so far, in order: what the SDK would have sent to its server. */
    public synchronized List<Map.Entry<String, Map<String, Object>>> events() {
        return new ArrayList<>(events);
    }
}
