package app.tracker;

import com.zalverel.patient.ui.frags.HomeDoctorFrag;

/**
 * Component contract that supplies a HomeDoctorFrag's injected members.
 */
public interface HomeDoctorComponent {
    void inject(HomeDoctorFrag fragment);
}
