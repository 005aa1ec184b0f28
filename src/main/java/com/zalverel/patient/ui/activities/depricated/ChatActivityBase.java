/*
 * Abstract base for ChatActivity that fills the activity's fields once its context exists. The
 * constructor registers a context-available listener that calls inject. inject asks the activity's
 * generated component, cast to ChatActivityInjector, to inject this ChatActivity. The injected
 * flag makes any later call do nothing.
 */
package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class ChatActivityBase extends BaseActivity {
    private boolean injected = false;

    ChatActivityBase() {
        registerInjection();
    }

    // Injects the activity's fields once, through the component of the activity
    @Override
    protected void inject() {
        // The flag is set before the component call, so a second callback, or an injection that
        // throws, is never retried.
        if (!injected) {
            injected = true;
            ((ChatActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectChatActivity((ChatActivity) UnsafeCasts.unsafeCast(this));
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
