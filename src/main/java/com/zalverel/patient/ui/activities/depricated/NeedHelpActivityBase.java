package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;

import com.zalverel.patient.base.BaseActivity;

import d.b_2;

public abstract class NeedHelpActivityBase extends BaseActivity {
    private boolean injected = false;

    /**
     * Registers the injection callback through V at construction. The injected flag keeps
     * injection to a single run.
     */
    NeedHelpActivityBase() {
        registerInjection();
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((NeedHelpMembersInjector) ((ye.c_2) ye.e_2.a(this)).j())
                    .injectNeedHelp((NeedHelpActivity) ye.e_2.a(this));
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
