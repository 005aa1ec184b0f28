package app.tracker;

import com.zalverel.patient.ui.frags.OfferFrag;

/**
 * Component contract that supplies an OfferFrag's injected members.
 */
public interface ComponentYankee {
    void inject(OfferFrag fragment);
}
