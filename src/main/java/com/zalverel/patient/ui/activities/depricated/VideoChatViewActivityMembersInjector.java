/*
 * Holds one static setter per dependency of VideoChatViewActivity, each copying its argument into
 * the target's field of the same name. The fields must be reachable from this package for these
 * assignments to compile. Setters are named after the field rather than the argument type, so
 * setApiService takes a ResponseParser and setAgoraConfig a TempStorage. The setters are
 * independent of each other, so they can be called in any order.
 */
package com.zalverel.patient.ui.activities.depricated;

import analytics.AnalyticsTracker;
import analytics.AppEventTracker;
import analytics.MixpanelTracker;
import app.data.DoctorDataSource;
import app.data.RecordDataSource;
import app.json.ResponseParser;
import app.repo.AppointmentRepo;
import chat.ChatRemoteSource;
import dao.ChatDao;
import storage.TempStorage;
import storage.UserStorage;

// Static setters that assign injected dependencies to the activity's fields.
public final class VideoChatViewActivityMembersInjector {

    /**
     * Every member is static, so an instance carries no state.
     */
    public VideoChatViewActivityMembersInjector(){}

    /**
     * Each setter overwrites the field on every call, so the last call wins. A null target throws
     * NullPointerException at the assignment.
     */
    public static void setReminderStore(VideoChatViewActivity target, ChatDao reminderStore){
        target.reminderStore = reminderStore;
    }

    public static void setAppointmentViewModel(VideoChatViewActivity target, AppointmentRepo appointmentViewModel){
        target.appointmentViewModel = appointmentViewModel;
    }

    public static void setCallStateManager(VideoChatViewActivity target, ChatRemoteSource callStateManager){
        target.callStateManager = callStateManager;
    }

    public static void setDoctorProvider(VideoChatViewActivity target, DoctorDataSource doctorProvider){
        target.doctorProvider = doctorProvider;
    }


    /**
     * appointmentTracker and the analyticsTracker field below are separate fields that take
     * different types, AppEventTracker and AnalyticsTracker.
     */
    public static void setAppointmentTracker(VideoChatViewActivity target, AppEventTracker appointmentTracker){
        target.appointmentTracker = appointmentTracker;
    }
    public static void setAnalyticsTracker(VideoChatViewActivity target, AnalyticsTracker analyticsTracker){
        target.analyticsTracker = analyticsTracker;
    }

    public static void setSessionManager(VideoChatViewActivity target, MixpanelTracker sessionManager){
        target.sessionManager = sessionManager;
    }

    public static void setApiService(VideoChatViewActivity target, ResponseParser apiService){
        target.apiService = apiService;
    }

    public static void setRecordViewModel(VideoChatViewActivity target, RecordDataSource recordViewModel){
        target.recordViewModel = recordViewModel;
    }

    /**
     * agoraConfig is filled with the TempStorage instance, so search by field name rather than by
     * type.
     */
    public static void setAgoraConfig(VideoChatViewActivity target, TempStorage agoraConfig){
        target.agoraConfig = agoraConfig;
    }

    public static void setUserProvider(VideoChatViewActivity target, UserStorage userProvider){
        target.userProvider = userProvider;
    }

}
