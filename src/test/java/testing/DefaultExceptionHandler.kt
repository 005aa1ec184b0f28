package testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM a default uncaught-exception handler before any app starts, as Android gives each
 * process one. Crashlytics hands an uncaught exception on to the default handler it found when it started,
 * and with none it calls System.exit, which ends the whole test run. This one prints it, as the JVM does.
 * surefire registers it (pom.xml, the listener property).
 */
class DefaultExceptionHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                e.printStackTrace()
            }
        }
    }
}
