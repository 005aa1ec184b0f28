/*
 * Converts a HashMap from String to Boolean to and from JSON text, creating a new Gson instance on
 * each call.
 */
package com.zalverel.patient.jetpacks.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class BooleanMapConverter {
    public static HashMap<String, Boolean> fromJson(String json) {
        return new Gson().fromJson(json, new TypeToken<HashMap<String, Boolean>>() {
        }.getType());
    }

    public static String toJson(HashMap<String, Boolean> map) {
        // A null map gives a null string, not the JSON text null.
        return map == null ? null :
                new Gson().toJson(map);
    }
}
