package app.tracker;

import com.zalverel.patient.ui.frags.HomeFragment;

/**
 * Component contract that supplies a HomeFragment's injected members.
 */
public interface HiltComponentH {
    void inject(HomeFragment fragment);
}
