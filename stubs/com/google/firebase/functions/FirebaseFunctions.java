package com.google.firebase.functions;

import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Cloud Functions for Firebase (not served by the registry). A callable function runs on
 * a server; the stand-in makes the callable protocol's request to it (POST {"data": ...}, answer
 * {"result": ...}) at the project's functions host, us-central1-PROJECT.cloudfunctions.net/NAME. When
 * the system property backend.url is set, the request goes to that server instead, with the path
 * kept and X-Forwarded-Host naming the functions host, as the app's other requests do.
 */
public class FirebaseFunctions {
    private static final Map<FirebaseApp, FirebaseFunctions> instances = new WeakHashMap<>();

    final String host;
    final Executor executor = Executors.newSingleThreadExecutor();

    private FirebaseFunctions(String host) {
        this.host = host;
    }

    public static FirebaseFunctions getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (instances) {
            FirebaseFunctions functions = instances.get(app);
            if (functions == null) {
                functions = new FirebaseFunctions("us-central1-" + app.getOptions().getProjectId() + ".cloudfunctions.net");
                instances.put(app, functions);
            }
            return functions;
        }
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }
}
