/*
 * Interface that VideoChatViewActivityBase casts the generated component to, so it can inject a
 * VideoChatViewActivity.
 */
package com.zalverel.patient.ui.activities.depricated;

public interface VideoChatViewActivityInjector {
    void injectVideoChatViewActivity(VideoChatViewActivity videochatviewactivity);
}
