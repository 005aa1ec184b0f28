package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.t0_2;

import com.zalverel.patient.utilities.custom.depricated.RemedoBaseActivityClass;

import ye.b_2;

/**
 * Builds and holds the component manager for ShareMediaActivity and injects its members once,
 * through the callback registered in the constructor.
 */
abstract class ShareMediaActivityBase extends RemedoBaseActivityClass
        implements ye.c_2 {
    private dagger.hilt.android.internal.managers.g_2 injectionManager;

    /**
     * volatile lets double-checked locking publish a fully built manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    ShareMediaActivityBase() {
        registerInjection();
    }

    /**
     * Runs only when the application is a b_2. Otherwise injectionManager stays null, and
     * onDestroy checks for that.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof b_2) {
            this.injectionManager = getComponentManager().b();
            if (this.injectionManager.b()) {
                this.injectionManager.c(t());
            }
        }
    }

    // Created lazily with double-checked locking
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object j() {
        return getComponentManager().j();
    }

    /**
     * The injected flag guarantees a single injection even if the callback fires again.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((ShareMediaMembersInjector) j())
                    .injectShareMedia((ShareMediaActivity) ye.e_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (injectionManager != null) {
            injectionManager.a();
        }
    }

    private void registerInjection() {
        V(new d.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public t0_2.b_2 s() {
        return ve.a_2.a(this, super.s());
    }
}
