package app.tracker;

import com.zalverel.patient.ui.frags.DoctorFrag;

/**
 * Component contract that supplies a DoctorFrag's injected members.
 */
public interface DoctorFragInjector {
    void injectDoctorFrag(DoctorFrag fragment);
}
