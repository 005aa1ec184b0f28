/*
 * Entry point that VideoIncomingCallBaseActivity.inject() calls to fill a
 * VideoIncomingCallActivity.
 */
package com.zalverel.patient.ui.activities.depricated;

public interface VideoIncomingCallActivityInjector {

    void injectVideoIncomingCall( VideoIncomingCallActivity videoIncomingCallActivity);
}
