/*
 * Static helpers that write dependencies straight into MyApplication's fields, one setter per
 * field. Because MyApplication lives in another package, those fields must be public for these
 * assignments to compile. Each setter simply overwrites the field, so passing null clears it.
 */
package app.core;

import analytics.MixpanelTracker;
import androidx.hilt.work.HiltWorkerFactory;
import app.repo.TextRepo;
import storage.TempStorage;
import storage.UserStorage;

import com.zalverel.patient.utilities.MyApplication;

/**
 * Final, with only static methods; nothing needs an instance.
 */
public final class MyApplicationFieldSetter {

    public static void setMixPanelEventsTracker(MyApplication instance, MixpanelTracker mixPanelEventsTracker) {
        instance.mixPanelEventsTracker = mixPanelEventsTracker;
    }

    public static void setRepo(MyApplication instance, TextRepo repo) {
        instance.repo = repo;
    }

    public static void setTempStorage(MyApplication instance, TempStorage tempStorage) {
        instance.tempStorage = tempStorage;
    }

    public static void setUserStorage(MyApplication instance, UserStorage userStorage) {
        instance.userStorage = userStorage;
    }

    public static void setWorkerFactory(MyApplication instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
}
