/*
 * Declares the single inject call that fills a BaseActivity's fields.
 */
package com.zalverel.patient.base;

public interface BaseActivityInjector {
    void inject(BaseActivity activity);
}
