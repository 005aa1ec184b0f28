package com.zalverel.patient.ui.activities.depricated;

public interface ShareMediaMembersInjector {
    /**
     * Fills the injected fields of the given ShareMediaActivity.
     */
    void injectShareMedia(ShareMediaActivity shareMediaActivity);
}
