/*
 * Service-scoped component that also carries ServiceInjector; subclasses implement every inherited
 * method.
 */
package app.core;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import com.zalverel.patient.services.get.ServiceInjector;

public abstract class BaseService implements ServiceInjector, ServiceComponent, GeneratedComponent {
}
