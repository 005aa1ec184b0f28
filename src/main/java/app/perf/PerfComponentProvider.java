/*
 * Exposes the PerformanceTracer supplied by the performance component.
 */
package app.perf;

import tracing.PerformanceTracer;

public interface PerfComponentProvider {
    PerformanceTracer getPerfTracker();
}
