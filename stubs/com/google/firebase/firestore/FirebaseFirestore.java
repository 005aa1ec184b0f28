package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for Cloud Firestore (not served by the registry): the documents of one FirebaseApp in
 * memory, by path ("channels/ID"), each a map of fields. Writes complete at once, since nothing is
 * sent anywhere.
 */
public class FirebaseFirestore {
    private static final Map<FirebaseApp, FirebaseFirestore> instances = new WeakHashMap<>();

    final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        synchronized (instances) {
            FirebaseFirestore firestore = instances.get(app);
            if (firestore == null) {
                firestore = new FirebaseFirestore();
                instances.put(app, firestore);
            }
            return firestore;
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
