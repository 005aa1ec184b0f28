/*
 * Contract the app-wide component is cast to, so InjectableApplication can pass itself in as a
 * MyApplication.
 */
package app.core;

import com.zalverel.patient.utilities.MyApplication;

public interface ApplicationInjector {
    void inject(MyApplication injectee);
}
