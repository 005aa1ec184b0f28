package app.tracker;

import com.zalverel.patient.ui.frags.MemberFrag;

/**
 * Component contract that supplies a MemberFrag's injected members.
 */
public interface MemberComponent {
    void inject(MemberFrag fragment);
}
