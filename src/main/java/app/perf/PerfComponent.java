/*
 * Assembles a PerformanceTracer from a PerfModule by wiring eight providers. Seven come from
 * module factories and feed PerformanceTracer_Factory, and the resulting provider is wrapped and
 * stored for getPerfTracker. Construction goes through Builder: module is set first, and build
 * passes it to the constructor, where initialize fills every provider field once. Callers see only
 * the PerfComponentProvider interface that build returns.
 */
package app.perf;

import clock.Clock;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.c_2;

import components.InstanceProvider;

import config.ConfigLoader;

import diagnostics.Diagnostics;

import inject.Checks;
import inject.ProviderWrapper;

import modules.ClockFactory;
import modules.ConfigLoaderFactory;
import modules.DiagnosticsFactory;
import modules.PerfConfigFactory;
import modules.PerfModule;
import modules.RemoteConfigFactory;
import modules.RemoteConfigManagerFactory;
import modules.SessionManagerFactory;

import provider.Provider;

import tracing.PerformanceTracer;
import tracing.PerformanceTracer_Factory;

public final class PerfComponent implements PerfComponentProvider {
    private Provider<ConfigLoader> configLoaderProvider;

    private Provider<InstanceProvider<c_2>> remoteConfigProvider;

    private Provider<Clock> clockProvider;

    private Provider<InstanceProvider<Diagnostics>> diagnosticsProvider;

    private Provider<RemoteConfigManager> remoteConfigManagerProvider;

    private Provider<com.google.firebase.perf.config.a_2> perfConfigProvider;

    private Provider<SessionManager> sessionManagerProvider;

    private Provider<PerformanceTracer> perfTrackerProvider;

    /**
     * The seven module providers must be assigned before the last statement, which reads them;
     * reordering would pass null fields into PerformanceTracer_Factory.create.
     */
    private void initialize(final PerfModule circularModuleParam) {
        this.configLoaderProvider = ConfigLoaderFactory.create(circularModuleParam);
        this.remoteConfigProvider = RemoteConfigFactory.create(circularModuleParam);
        this.clockProvider = ClockFactory.create(circularModuleParam);
        this.diagnosticsProvider = DiagnosticsFactory.create(circularModuleParam);
        this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(circularModuleParam);
        this.perfConfigProvider = PerfConfigFactory.create(circularModuleParam);
        this.sessionManagerProvider = SessionManagerFactory.create(circularModuleParam);
        // The argument order must match the factory's parameters: config loader, remote config,
        // clock, diagnostics, remote config manager, perf config, session manager.
        this.perfTrackerProvider = ProviderWrapper.wrap(PerformanceTracer_Factory.create(this.configLoaderProvider, this.remoteConfigProvider, this.clockProvider, this.diagnosticsProvider, this.remoteConfigManagerProvider, this.perfConfigProvider, sessionManagerProvider));
    }

    private PerfComponent(final PerfModule circularModuleParam) {
        initialize(circularModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public PerformanceTracer getPerfTracker() {
        // Whether repeated calls share one tracer depends on the wrapper that ProviderWrapper.wrap
        // returned.
        return perfTrackerProvider.get();
    }

    public static final class Builder {
        private PerfModule module;

        private Builder() {
        }

        public PerfComponentProvider build() {
            // The module goes through the builder requirement check before any provider is
            // created.
            Checks.checkBuilderRequirement(module, PerfModule.class);
            return new PerfComponent(module);
        }

        public Builder module(final PerfModule module) {
            // The argument passes through Checks.checkNotNull before being stored; returning this
            // allows chaining module(...).build().
            this.module = Checks.checkNotNull(module);
            return this;
        }
    }
}
