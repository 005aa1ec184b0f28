/*
 * Base Application that owns the app-wide Hilt component and injects itself with it at startup.
 * The supplier builds the component from HiltComponents. inject() casts the component to
 * ApplicationInjector and hands over this instance as a MyApplication. That explicit cast throws
 * ClassCastException unless the running application class is a MyApplication. generatedComponent()
 * is final and always goes through componentManager, so subclasses can't substitute another
 * component.
 */
package app.core;

import android.app.Application;

import com.zalverel.patient.utilities.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import xd.HiltComponents;

public abstract class InjectableApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * The supplier builds the app component with an ApplicationContextModule bound to this
     * application. generatedComponent() reads it through componentManager.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return HiltComponents.builder()
                    .applicationContextModule(new ApplicationContextModule(InjectableApplication.this))
                    .build();
        }
    });

    protected void inject() {
        // The flag is set before injecting, so repeated calls, including a re-entrant one during
        // injection, do nothing after the first.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).inject((MyApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs first, so the injected fields are set before Application's onCreate runs.
        inject();
        super.onCreate();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Field initialisers run before any method can be called, so this is false on the first
     * inject().
     */
    private boolean injected = false;
}
