package app.tracker;

import com.zalverel.patient.ui.frags.OfferFrag;

/**
 * Component contract that supplies an OfferFrag's injected members.
 */
public interface OfferFragInjector {
    void inject(OfferFrag fragment);
}
