/*
 * Static setters each write one dependency straight into a BaseFragment field, so those fields
 * must be visible from this package. No setter checks for null, and they can run in any order,
 * each replacing what the field held.
 */
package com.zalverel.patient.base;

import analytics.AppEventTracker;

import analytics.MixpanelTracker;

import storage.TempStorage;

import storage.UserStorage;

public final class BaseFragmentMembersInjector {

    public static void injectEventTracker(BaseFragment instance, AppEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectMixPanelEventsTracker(BaseFragment instance, MixpanelTracker mixPanelEventsTracker) {
        instance.mixPanelEventsTracker = mixPanelEventsTracker;
    }

    public static void injectTempStorage(BaseFragment instance, TempStorage tempStorage) {
        instance.tempStorage = tempStorage;
    }

    public static void injectUserStorage(BaseFragment instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
