package app.tracker;

import com.zalverel.patient.ui.frags.ContactFieldFrag;

/**
 * Component contract that supplies a ContactFieldFrag's injected members.
 */
public interface ComponentOscar {
    void inject(ContactFieldFrag fragment);
}
