package app.tracker;

import com.zalverel.patient.ui.frags.CarePlanFragment;

/**
 * Component contract that supplies a CarePlanFragment's injected members.
 */
public interface CarePlanFragmentInjector {
    void inject(CarePlanFragment fragment);
}
