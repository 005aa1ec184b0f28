/*
 * Joins paths unchecked; Firestore rejects invalid document paths.
 */
package com.google.firebase.firestore;

/** Stand-in for a Firestore collection (see FirebaseFirestore). */
public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}
