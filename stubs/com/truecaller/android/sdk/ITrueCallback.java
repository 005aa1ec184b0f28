package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's answer callback (see TruecallerSDK). */
public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
