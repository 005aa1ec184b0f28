/*
 * Injects a VideoIncomingCallActivity's dependencies as soon as the activity gains a context. The
 * constructor registers a listener that calls inject(). inject() obtains the generated component
 * and runs the injector at most once per instance.
 */
package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class VideoIncomingCallBaseActivity extends BaseActivity {

    /**
     * Set to true on the first inject() call, which turns any later call into a no-op.
     */
    private boolean injected = false;

    VideoIncomingCallBaseActivity() {
        _registerInjectCallback();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // These are checked casts: if the object does not implement GeneratedComponentManager,
            // a ClassCastException is thrown.
            VideoIncomingCallActivityInjector injector = ( VideoIncomingCallActivityInjector ) ( ( GeneratedComponentManager) UnsafeCasts.unsafeCast( this) ).generatedComponent();
            injector.injectVideoIncomingCall(( VideoIncomingCallActivity) UnsafeCasts.unsafeCast( this));
        }
    }

    // Injects dependencies once a context becomes available to the activity.
    private void _registerInjectCallback() {
        addOnContextAvailableListener( new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
