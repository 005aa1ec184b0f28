package app.core;

import app.component.InjectionComponent;
import app.scope.ServiceScopedComponent;

import com.zalverel.patient.services.get.ServiceInjector;

/**
 * Service-scoped counterpart of BaseActivity; abstract, so subclasses supply every method.
 */
public abstract class BaseService implements ServiceInjector, ServiceScopedComponent, InjectionComponent {
}
