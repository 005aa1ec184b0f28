package app.tracker;

import com.zalverel.patient.ui.frags.NavigationFrag;

/**
 * Component contract that supplies a NavigationFrag's injected members.
 */
public interface NavigationFragInjector {
    void inject(NavigationFrag fragment);
}
