package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

/**
 * The user's presence as OnlineStatusManager publishes it at users/{userId}/statusInfo: a status
 * word and the time it was last confirmed, in milliseconds.
 */
@Keep
public class ChatOnlineStatus {
    private final String status;
    private final long timestamp;

    public ChatOnlineStatus(String status, long timestamp) {
        this.status = status;
        this.timestamp = timestamp;
    }
}
