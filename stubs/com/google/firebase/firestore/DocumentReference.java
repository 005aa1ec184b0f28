package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firestore document (see FirebaseFirestore). update sets the given field and keeps
 * the others. The service refuses to update a document that was never created; the channel documents
 * are created by the chat server, which is not here, so the stand-in creates the document instead.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> fields = firestore.documents.get(path);
            if (fields == null) {
                fields = new HashMap<>();
                firestore.documents.put(path, fields);
            }
            fields.put(field, value);
        }
        return Tasks.forResult(null);
    }
}
