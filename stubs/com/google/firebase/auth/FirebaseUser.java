package com.google.firebase.auth;

/** Stand-in for a signed-in Firebase user (see FirebaseAuth). */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
