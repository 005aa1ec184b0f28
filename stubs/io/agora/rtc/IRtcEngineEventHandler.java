package io.agora.rtc;

/**
 * Stand-in for Agora's engine event handler (see RtcEngine): the engine calls these as other users
 * come and go; an app overrides the ones it listens to, and the others are ignored.
 */
public abstract class IRtcEngineEventHandler {
    public void onUserJoined(int uid, int elapsed) {
        // Ignored unless overridden.
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // Ignored unless overridden.
    }

    public void onUserOffline(int uid, int reason) {
        // Ignored unless overridden.
    }
}
