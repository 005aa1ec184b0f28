/*
 * Static setters each write one dependency directly into a LegacyBaseFragment field, so those
 * fields must be visible from this package. None checks for null, and they can run in any order,
 * each replacing the field's previous value.
 */
package com.zalverel.patient.base;

import analytics.AppEventTracker;

import analytics.MixpanelTracker;

import storage.TempStorage;

import storage.UserStorage;

public final class LegacyBaseFragmentMembersInjector {

    public static void injectEventTracker(LegacyBaseFragment instance, AppEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectMixPanelEventsTracker(LegacyBaseFragment instance, MixpanelTracker mixPanelEventsTracker) {
        instance.mixPanelEventsTracker = mixPanelEventsTracker;
    }

    public static void injectTempStorage(LegacyBaseFragment instance, TempStorage tempStorage) {
        instance.tempStorage = tempStorage;
    }

    public static void injectUserStorage(LegacyBaseFragment instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }
}
