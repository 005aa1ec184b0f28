/*
 * Pairs an action type string with a SendMessagePayload body. The constructor sets both, so every
 * instance starts with the two given values (null included), and the setters can later replace
 * either one.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class MessagePayload {

    private String actionType;
    private SendMessagePayload actionBody;

    public MessagePayload(String actionType, SendMessagePayload actionBody) {
        this.actionType = actionType;
        this.actionBody = actionBody;
    }

    public SendMessagePayload getActionBody() {
        return actionBody;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionBody(SendMessagePayload actionBody) {
        this.actionBody = actionBody;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

}
