package app.tracker;

import com.zalverel.patient.ui.frags.CarePlanListFragment;

/**
 * Component contract that supplies a CarePlanListFragment's injected members.
 */
public interface CarePlanListFragmentInjector {
    void inject(CarePlanListFragment fragment);
}
