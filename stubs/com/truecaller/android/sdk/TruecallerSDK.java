package com.truecaller.android.sdk;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the Truecaller SDK, a sign-in service that shares the profile of the Truecaller app
 * on the device. There is no Truecaller app here, so the SDK is not usable and a request for the
 * profile is answered, through the scope's callback, that no profile is available: the app's other
 * login path (phone number and OTP) is the one taken. Test code alone may set testProfile, the profile
 * a Truecaller app on the device would share: the SDK is then usable and answers with it.
 */
public class TruecallerSDK {
    private static TruecallerSDK instance;
    static TrueProfile testProfile;

    private final TruecallerSdkScope scope;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static synchronized void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static synchronized TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TruecallerSDK.init must be called first");
        }
        return instance;
    }

    /** Whether a Truecaller app can share a profile here: none is installed, unless a test gives one. */
    public boolean isUsable() {
        return testProfile != null;
    }

    public void getUserProfile(FragmentActivity activity) {
        TrueProfile profile = testProfile;
        mainThread.post(() -> {
            if (profile != null) scope.callback.onSuccessProfileShared(profile);
            else scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NO_PROFILE));
        });
    }

    /** Results of the SDK's own screens; it opens none, so no result is its own. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
