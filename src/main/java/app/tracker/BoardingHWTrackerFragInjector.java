package app.tracker;

import com.zalverel.patient.ui.frags.BoardingHWTrackerFrag;

/**
 * Component contract that supplies a BoardingHWTrackerFrag's injected members.
 */
public interface BoardingHWTrackerFragInjector {
    void inject(BoardingHWTrackerFrag fragment);
}
