package app.tracker;

import com.zalverel.patient.ui.frags.B2CCarePlanFrag;

/**
 * Component contract that supplies a B2CCarePlanFrag's injected members.
 */
public interface B2CCarePlanComponent {
    void inject(B2CCarePlanFrag fragment);
}
