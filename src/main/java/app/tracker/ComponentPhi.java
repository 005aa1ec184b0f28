package app.tracker;

import com.zalverel.patient.ui.frags.BoardingHWTrackerFrag;

/**
 * Component contract that supplies a BoardingHWTrackerFrag's injected members.
 */
public interface ComponentPhi {
    void inject(BoardingHWTrackerFrag fragment);
}
