package app.tracker;

import com.zalverel.patient.ui.frags.SpecialistFrag;

/**
 * Component contract that supplies a SpecialistFrag's injected members.
 */
public interface SpecialistFragInjector {
    void injectSpecialistFrag(SpecialistFrag fragment);
}
