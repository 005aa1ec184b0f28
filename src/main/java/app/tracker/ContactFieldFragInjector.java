package app.tracker;

import com.zalverel.patient.ui.frags.ContactFieldFrag;

/**
 * Component contract that supplies a ContactFieldFrag's injected members.
 */
public interface ContactFieldFragInjector {
    void inject(ContactFieldFrag fragment);
}
