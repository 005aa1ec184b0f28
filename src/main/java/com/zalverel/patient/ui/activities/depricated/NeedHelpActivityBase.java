/*
 * Abstract base for NeedHelpActivity that injects its fields once the activity context exists. The
 * constructor registers a context-available listener. That listener calls inject, which casts the
 * generated component to NeedHelpInjector and passes in this activity. The injected flag is set
 * before the call, so any later call does nothing.
 */
package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NeedHelpActivityBase extends BaseActivity {
    private boolean injected = false;

    NeedHelpActivityBase() {
        registerInjection();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NeedHelpInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectNeedHelp((NeedHelpActivity) UnsafeCasts.unsafeCast(this));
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
