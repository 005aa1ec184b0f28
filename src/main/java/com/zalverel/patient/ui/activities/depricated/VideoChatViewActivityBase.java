package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import d.b_2;

abstract class VideoChatViewActivityBase extends BaseActivity {
    private boolean injected = false;

    /**
     * Registers the injection callback through V at construction. The injected flag makes later
     * calls do nothing.
     */
    VideoChatViewActivityBase() {
        registerInjection();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((VideoChatViewActivityInjector) ((ye.c_2) ye.e_2.a(this)).j())
                    .injectVideoChatViewActivity((VideoChatViewActivity) ye.e_2.a(this));
        }
    }

    private void registerInjection() {
        V(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }
}
