package app.core;

import app.component.InjectionComponent;
import app.context.ContextHelper;

/**
 * Application-level injector type; abstract, so subclasses implement inject(MyApplication).
 */
public abstract class BaseInjectable implements ApplicationInjector, ContextHelper.EntryPoint,
        dagger.hilt.android.internal.managers.b_2.b_3, dagger.hilt.android.internal.managers.h_2.a_2,
        InjectionComponent {
}
