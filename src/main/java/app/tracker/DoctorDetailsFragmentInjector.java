package app.tracker;

import com.zalverel.patient.ui.frags.DoctorDetailsFragment;

/**
 * Component contract that supplies a DoctorDetailsFragment's injected members.
 */
public interface DoctorDetailsFragmentInjector {
    void inject(DoctorDetailsFragment fragment);
}
