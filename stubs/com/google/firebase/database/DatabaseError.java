package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's listener error (see FirebaseDatabase). The in-memory tree has
 * no rules to refuse a listener, so it never makes one; it is the type that onCancelled takes.
 */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
