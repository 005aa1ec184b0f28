package com.webengage.sdk.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for the WebEngage SDK's starter (see WebEngage): made with the app's settings, it starts
 * the SDK and follows which activity is in front, where in-app messages are shown.
 */
public class WebEngageActivityLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public WebEngageActivityLifeCycleCallbacks(Application application, WebEngageConfig config) {
        WebEngage.get().start(application, config);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        WebEngage.get().onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WebEngage.get().onActivityPaused(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the activity in front matters here.
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the activity in front matters here.
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the activity in front matters here.
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Only the activity in front matters here.
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity in front matters here.
    }
}
