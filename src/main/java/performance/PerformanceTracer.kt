package performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Times a screen's start with a Firebase Performance trace: startTrace starts a named trace and
 * hands it back, and the caller stops it when the screen is drawn.
 */
object PerformanceTracer {

    @JvmStatic
    fun startTrace(name: String): Trace = FirebasePerformance.startTrace(name)
}
