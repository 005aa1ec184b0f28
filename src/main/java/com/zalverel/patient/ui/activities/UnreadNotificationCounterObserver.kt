package com.zalverel.patient.ui.activities

import androidx.lifecycle.Observer
import com.zalverel.patient.jetpacks.entities.depricated.ChatListingWithDoctor

/**
 * Sums the unread messages of the stored chats each time they change, for the chat tab's badge.
 */
class UnreadNotificationCounterObserver(
    private val updater: UnreadCountUpdater
) : Observer<List<ChatListingWithDoctor>> {

    override fun onChanged(value: List<ChatListingWithDoctor>) {
        updater.update(value.sumOf { it.chatListResponse?.unreadCount ?: 0L }.toInt())
    }
}
