package app.tracker;

import com.zalverel.patient.ui.frags.OfferPagerFragment;

/**
 * Component contract that supplies an OfferPagerFragment's injected members.
 */
public interface OfferPagerFragmentInjector {
    void injectOfferPagerFragment(OfferPagerFragment fragment);
}
