/*
 * Static setters each write one dependency straight into a BaseActivity field, so those fields
 * must be visible from this package. No setter checks for null, and they can run in any order,
 * each replacing what the field held.
 */
package com.zalverel.patient.base;

import analytics.AppEventTracker;

import analytics.MixpanelTracker;

import storage.TempStorage;

import storage.UserStorage;

public final class BaseActivityMembersInjector {

    public static void injectEventTracker(BaseActivity instance, AppEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectMixPanelEventsTracker(BaseActivity instance, MixpanelTracker mixPanelEventsTracker) {
        instance.mixPanelEventsTracker = mixPanelEventsTracker;
    }

    public static void injectTempStorage(BaseActivity instance, TempStorage tempStorage) {
        instance.tempStorage = tempStorage;
    }

    public static void injectUserStorage(BaseActivity instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
