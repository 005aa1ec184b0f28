/*
 * Posts the callable request without the signed-in user's ID token, which the Firebase SDK
 * attaches, and a failed call fails the task with an IOException rather than the
 * FirebaseFunctionsException the SDK gives.
 */
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Stand-in for a callable function (see FirebaseFunctions). */
public class HttpsCallableReference {
    private static final Gson gson = new Gson();

    private final FirebaseFunctions functions;
    private final String name;

    HttpsCallableReference(FirebaseFunctions functions, String name) {
        this.functions = functions;
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        JsonObject request = new JsonObject();
        request.add("data", gson.toJsonTree(data));
        return Tasks.call(functions.executor, () -> post(request.toString()));
    }

    private HttpsCallableResult post(String body) throws IOException {
        String server = System.getProperty("backend.url");
        URL url = new URL((server == null ? "https://" + functions.host : server) + "/" + name);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (server != null) {
                connection.setRequestProperty("X-Forwarded-Host", functions.host);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = read(in);
            if (code >= 400) {
                throw new IOException("Function " + name + " answered " + code + ": " + answer);
            }
            JsonElement result = JsonParser.parseString(answer).getAsJsonObject().get("result");
            return new HttpsCallableResult(result == null ? null : gson.fromJson(result, Object.class));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
