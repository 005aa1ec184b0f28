/*
 * Abstract base for VideoChatViewActivity that injects its fields once the activity context
 * exists. The constructor registers a context-available listener that calls inject. inject casts
 * the generated component to VideoChatViewActivityInjector and passes in this activity. The
 * injected flag is set first, so any repeat call does nothing.
 */
package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class VideoChatViewActivityBase extends BaseActivity {
    private boolean injected = false;

    VideoChatViewActivityBase() {
        registerInjection();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoChatViewActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectVideoChatViewActivity((VideoChatViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
