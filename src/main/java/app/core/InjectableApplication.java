package app.core;

import app.base.BaseApplication;
import app.component.ComponentHolder;
import app.component.ComponentUtils;
import app.module.ActivityModule;

import com.zalverel.patient.utilities.MyApplication;

public abstract class InjectableApplication extends BaseApplication implements ComponentHolder {

    /**
     * The supplier builds the app component with ActivityModule bound to this application.
     * component() reads it through componentManager.
     */
    private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .activityModule(new ActivityModule(InjectableApplication.this))
                    .build();
        }
    });

    /**
     * The injected flag limits injection to once per instance, however often this is called.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) component()).inject((MyApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs first, so the injected fields are set before BaseApplication's onCreate
        // runs.
        inject();
        super.onCreate();
    }

    public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object component() {
        return getComponentManager().j();
    }

    private boolean injected = false;
}
