package app.tracker;

import com.zalverel.patient.ui.frags.HistoryFrag;

/**
 * Component contract that supplies a HistoryFrag's injected members.
 */
public interface HistoryFragInjector {
    void injectHistoryFrag(HistoryFrag fragment);
}
