package app.core;

import app.component.InjectionComponent;
import app.entry.HandlerEntryPoints;
import app.scope.HandlerScopedComponent;

/**
 * Handler-scoped counterpart of BaseActivity; abstract, so subclasses supply every method.
 */
public abstract class BaseHandler implements
        HandlerScopedComponent, HandlerEntryPoints.HandlerEntryPoint, InjectionComponent {

}
