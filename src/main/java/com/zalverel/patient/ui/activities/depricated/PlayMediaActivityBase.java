/*
 * Abstract base for PlayMediaActivity that owns the activity's component manager and uses it both
 * to inject fields and to hold saved state for view models. The constructor registers a
 * context-available listener that runs injectActivity once. After the superclass has run, onCreate
 * fetches the SavedStateHandleHolder and seeds it with creation extras when it is invalid, and
 * onDestroy clears it. The same lazily built manager serves injection, generatedComponent and the
 * holder lookup. The view-model factory is wrapped so that view models can come from that
 * component.
 */
package com.zalverel.patient.ui.activities.depricated;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.zalverel.patient.utilities.custom.depricated.RemedoBaseActivityClass;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

abstract class PlayMediaActivityBase extends RemedoBaseActivityClass
        implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder injectionManager;

    /**
     * volatile so that the unlocked first read in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    PlayMediaActivityBase() {
        registerInjection();
    }

    /**
     * Runs only when the application is a GeneratedComponentManager. Otherwise injectionManager stays null, and
     * onDestroy checks for that.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            this.injectionManager = componentManager().getSavedStateHandleHolder();
            if (this.injectionManager.isInvalid()) {
                this.injectionManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Created lazily with double-checked locking
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Hook called once from componentManager while it holds the lock; a subclass can override it
     * to supply a different manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Casts the component to PlayMediaActivityInjector. The flag is set before the call, so an
     * injection that fails is not retried.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((PlayMediaActivityInjector) generatedComponent())
                    .injectPlayMedia((PlayMediaActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so getDefaultViewModelCreationExtras is read from a created
        // activity.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (injectionManager != null) {
            injectionManager.clear();
        }
    }

    private void registerInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models can be built from this activity's
        // component, with the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
