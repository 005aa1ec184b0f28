/*
 * A list entry that wraps one ChatMessage and picks its view type by comparing the message sender
 * with the sender passed in.
 */
package com.zalverel.patient.jetpacks.entities.depricated;

import androidx.annotation.Keep;

@Keep
public class ChatModelObject extends ListObject {

    private ChatMessage chatModel;

    public ChatMessage getChatModel() {
        return chatModel;
    }

    @Override
    public int getType(String sender) {
        // Throws if chatModel or its sender is null.
        if (chatModel.getSender().equals(sender)) {
            return ListObject.TYPE_GENERAL_RIGHT;
        } else {
            return ListObject.TYPE_GENERAL_LEFT;

        }
    }

    public void setChatModel(ChatMessage chatModel) {
        this.chatModel = chatModel;
    }
}
