/*
 * Gson reads every field, private ones too, whereas the real SDK maps only public fields and
 * getters.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for a Realtime Database location (see FirebaseDatabase). setValue stores the value as the
 * service's JSON would hold it (objects by their Gson fields, lists as index-keyed children, whole
 * numbers as Long, null removes) and completes at once, since the tree is local.
 */
public class DatabaseReference extends Query {
    private static final String KEY_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final AtomicLong pushCount = new AtomicLong();
    static final Gson gson = new Gson();

    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path);
    }

    /**
     * Path keys go unchecked here; the real SDK throws on '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.Path.child(path, pathString));
    }

    /** A child under a new key; keys made later sort after keys made earlier. */
    public DatabaseReference push() {
        // The last twelve characters come from a process-wide counter over 62 symbols, unlike the
        // real SDK's twelve random characters over 64 symbols.
        return child(encode(System.currentTimeMillis(), 8) + encode(pushCount.incrementAndGet(), 12));
    }

    public Task<Void> setValue(Object value) {
        database.write(path, plain(value == null ? null : gson.toJsonTree(value)));
        return Tasks.forResult(null);
    }

    public String getKey() {
        return key();
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = KEY_CHARS.charAt((int) (value % KEY_CHARS.length()));
            value /= KEY_CHARS.length();
        }
        return new String(chars);
    }

    private static Object plain(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            TreeMap<String, Object> node = FirebaseDatabase.Path.newNode();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) json).entrySet()) {
                Object child = plain(entry.getValue());
                if (child != null) {
                    node.put(entry.getKey(), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (json.isJsonArray()) {
            TreeMap<String, Object> node = FirebaseDatabase.Path.newNode();
            JsonArray array = (JsonArray) json;
            for (int i = 0; i < array.size(); i++) {
                Object child = plain(array.get(i));
                if (child != null) {
                    node.put(String.valueOf(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        JsonPrimitive primitive = (JsonPrimitive) json;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        Number number = primitive.getAsNumber();
        if (number instanceof Long || number instanceof Integer || number instanceof Short
                || number instanceof Byte || number instanceof BigInteger) {
            return number.longValue();
        }
        double d = number.doubleValue();
        return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
    }
}
