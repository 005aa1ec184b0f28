package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Realtime Database snapshot (see FirebaseDatabase): the data at one location at one
 * moment. getValue(Class) fills the class by its Gson fields, the way setValue stored it.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The data as String, Long, Double, Boolean or a Map of them; null when there is none. */
    public Object getValue() {
        return copy(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : DatabaseReference.gson.fromJson(DatabaseReference.gson.toJsonTree(value), valueType);
    }

    public DataSnapshot child(String path) {
        String[] keys = FirebaseDatabase.Path.parse(path);
        return new DataSnapshot(keys.length == 0 ? key : keys[keys.length - 1], FirebaseDatabase.Path.get(value, keys));
    }

    /** The children in the order of the query that made this snapshot (key order otherwise). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }
}
