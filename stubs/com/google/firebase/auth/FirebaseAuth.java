package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Firebase Authentication (not served by the registry), a sign-in service: there is no
 * auth server here to check a custom token's signature, so a custom token that the app's backend
 * issued signs its user in as it stands. The user's uid is the token's "uid" claim (the token is a
 * JWT), or the token itself when it is not one.
 */
public class FirebaseAuth {
    private static final Map<FirebaseApp, FirebaseAuth> instances = new WeakHashMap<>();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (instances) {
            FirebaseAuth auth = instances.get(app);
            if (auth == null) {
                auth = new FirebaseAuth();
                instances.put(app, auth);
            }
            return auth;
        }
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("A custom token is needed to sign in");
        }
        FirebaseUser user = new FirebaseUser(uidOf(token));
        return Tasks.forResult(() -> user);
    }

    private static String uidOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                byte[] claims = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                String uid = new JSONObject(new String(claims, StandardCharsets.UTF_8)).optString("uid");
                if (!uid.isEmpty()) {
                    return uid;
                }
            } catch (IllegalArgumentException | JSONException e) {
                return token;
            }
        }
        return token;
    }
}
