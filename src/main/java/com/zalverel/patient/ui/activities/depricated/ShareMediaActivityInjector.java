/*
 * Entry point that injects the fields of a ShareMediaActivity.
 */
package com.zalverel.patient.ui.activities.depricated;

public interface ShareMediaActivityInjector {
    void injectShareMedia(ShareMediaActivity shareMediaActivity);
}
