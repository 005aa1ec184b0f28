package app.tracker;

import com.zalverel.patient.ui.frags.DoctorDetailsFragment;

/**
 * Component contract that supplies a DoctorDetailsFragment's injected members.
 */
public interface HiltComponentE {
    void inject(DoctorDetailsFragment fragment);
}
