/*
 * Interface that ChatActivityBase casts the generated component to, so it can inject a
 * ChatActivity.
 */
package com.zalverel.patient.ui.activities.depricated;

public interface ChatActivityInjector {
    void injectChatActivity(ChatActivity chatActivity);
}
