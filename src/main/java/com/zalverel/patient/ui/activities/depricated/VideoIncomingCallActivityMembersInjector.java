package com.zalverel.patient.ui.activities.depricated;

import app.data.DoctorDataSource;
import chat.ChatRemoteSource;
import storage.UserStorage;

// Static setters that assign injected dependencies to the activity's fields.
public final class VideoIncomingCallActivityMembersInjector {

    /**
     * Stateless. The setters are static and need no instance.
     */
    public VideoIncomingCallActivityMembersInjector(){}

    public static void setCallManager(VideoIncomingCallActivity target, ChatRemoteSource callManager){
        target.callManager = callManager;
    }

    public static void setDoctorViewModel(VideoIncomingCallActivity target, DoctorDataSource doctorViewModel){
        target.doctorViewModel = doctorViewModel;
    }

    /**
     * Fills the activity's userStorage, the field it reads the signed-in user from.
     */
    public static void setReminderStore(VideoIncomingCallActivity target, UserStorage reminderStore){
        target.userStorage = reminderStore;
    }

}
