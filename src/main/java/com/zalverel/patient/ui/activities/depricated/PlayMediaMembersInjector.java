package com.zalverel.patient.ui.activities.depricated;

public interface PlayMediaMembersInjector {
    /**
     * Fills the injected fields of the given PlayMediaActivity.
     */
    void injectPlayMedia(PlayMediaActivity playMediaActivity);
}
