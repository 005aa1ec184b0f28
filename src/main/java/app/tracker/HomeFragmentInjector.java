package app.tracker;

import com.zalverel.patient.ui.frags.HomeFragment;

/**
 * Component contract that supplies a HomeFragment's injected members.
 */
public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
