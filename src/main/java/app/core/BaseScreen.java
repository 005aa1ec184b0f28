package app.core;

import app.component.InjectionComponent;
import app.scope.ScreenScopedComponent;

/**
 * Screen-scoped counterpart of BaseActivity; abstract, so subclasses supply every method.
 */
public abstract class BaseScreen implements ScreenScopedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2, InjectionComponent {
}
