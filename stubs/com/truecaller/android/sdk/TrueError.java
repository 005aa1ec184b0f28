package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's failure (see TruecallerSDK): why no profile was shared. */
public class TrueError {
    /** No Truecaller profile can be shared on this device. */
    static final int ERROR_TYPE_NO_PROFILE = 1;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
