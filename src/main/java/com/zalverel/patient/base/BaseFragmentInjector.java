/*
 * Declares the single inject call that fills a BaseFragment's fields.
 */
package com.zalverel.patient.base;

public interface BaseFragmentInjector {
    void inject(BaseFragment fragment);
}
