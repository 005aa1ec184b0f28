/*
 * Static setters that each put one dependency into the matching package-visible field of a
 * ChatActivity, as a plain assignment with no checks. The field types are as written here:
 * chatViewModel takes a ChatDao and chatRepository takes a ChatRemoteSource.
 */
package com.zalverel.patient.ui.activities.depricated;

import dao.ChatDao;

import analytics.MixpanelTracker;
import chat.ChatRemoteSource;
import storage.UserStorage;

public final class ChatActivityFieldInjector {

    public static void injectChatViewModel(ChatActivity instance, ChatDao chatViewModel) {
        instance.chatViewModel = chatViewModel;
    }

    public static void injectChatRepository(ChatActivity instance, ChatRemoteSource chatRepository) {
        instance.chatRepository = chatRepository;
    }

    public static void injectChatAnalytics(ChatActivity instance, MixpanelTracker chatAnalytics) {
        instance.chatAnalytics = chatAnalytics;
    }

    public static void injectUserSession(ChatActivity instance, UserStorage userSession) {
        instance.userSession = userSession;
    }
}
