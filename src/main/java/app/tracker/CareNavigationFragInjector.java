package app.tracker;

import com.zalverel.patient.ui.frags.CareNavigationFrag;

/**
 * Component contract that supplies a CareNavigationFrag's injected members.
 */
public interface CareNavigationFragInjector {
    void inject(CareNavigationFrag fragment);
}
