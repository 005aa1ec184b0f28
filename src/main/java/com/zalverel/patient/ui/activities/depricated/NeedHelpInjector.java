/*
 * Entry point that injects the fields of a NeedHelpActivity.
 */
package com.zalverel.patient.ui.activities.depricated;

public interface NeedHelpInjector {
    void injectNeedHelp(NeedHelpActivity needHelpActivity);
}
