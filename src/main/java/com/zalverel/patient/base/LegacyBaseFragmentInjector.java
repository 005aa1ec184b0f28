/*
 * Declares the single inject call that fills a LegacyBaseFragment's fields.
 */
package com.zalverel.patient.base;

public interface LegacyBaseFragmentInjector {
    void inject(LegacyBaseFragment fragment);
}
