/*
 * Entry point that injects the fields of a PlayMediaActivity.
 */
package com.zalverel.patient.ui.activities.depricated;

public interface PlayMediaActivityInjector {
    void injectPlayMedia(PlayMediaActivity playMediaActivity);
}
