package com.google.firebase.auth;

/** Stand-in for the result of a Firebase sign-in (see FirebaseAuth). */
public interface AuthResult {
    FirebaseUser getUser();
}
