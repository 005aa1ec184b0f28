package app.tracker;

import com.zalverel.patient.ui.frags.InboxFragment;

/**
 * Component contract that supplies an InboxFragment's injected members.
 */
public interface ComponentVictor {
    void inject(InboxFragment fragment);
}
