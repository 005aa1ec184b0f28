package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Agora RTC 3.x engine, a device and renderer: there is no camera, microphone or
 * media server here. Channels live in this process: an engine that joins a channel meets the engines
 * already in it, and each side's handler hears of the other (onUserJoined, then
 * onFirstRemoteVideoDecoded once the other side sends video, onUserOffline when it leaves), on the
 * main thread. Renderer views are plain views with nothing drawn in them. A second engine made in
 * the same process (a test's) stands for the other party.
 */
public class RtcEngine {
    private static final int ERR_OK = 0;
    private static final int ERR_REFUSED = -5;
    private static final int USER_OFFLINE_QUIT = 0;

    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final List<RtcEngine> engines = new ArrayList<>();
    private static final AtomicInteger lastUid = new AtomicInteger(1000);

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final Set<Integer> decodedUids = new HashSet<>();
    private VideoCanvas localCanvas;
    private VideoEncoderConfiguration encoderConfiguration;
    private boolean videoEnabled;
    private boolean localVideoMuted;
    private boolean localAudioMuted;
    private boolean frontCamera = true;
    private String channel;
    private int uid;
    private boolean destroyed;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine(handler);
        engines.add(engine);
        return engine;
    }

    /** Leaves every channel and stops every engine of this process. */
    public static synchronized void destroy() {
        for (RtcEngine engine : new ArrayList<>(engines)) {
            engine.leaveChannel();
            engine.destroyed = true;
        }
        engines.clear();
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setupLocalVideo(VideoCanvas local) {
        localCanvas = local;
        return ERR_OK;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        remoteCanvases.put(remote.uid, remote);
        return ERR_OK;
    }

    public int enableVideo() {
        synchronized (RtcEngine.class) {
            videoEnabled = true;
            showVideoToPeers();
        }
        return ERR_OK;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return ERR_OK;
    }

    /** Joins under optionalUid, or under a new uid when it is 0. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        synchronized (RtcEngine.class) {
            if (destroyed || channel != null || channelName == null || channelName.isEmpty()) {
                return ERR_REFUSED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : lastUid.incrementAndGet();
            List<RtcEngine> members = channels.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelName, members);
            }
            for (RtcEngine peer : members) {
                int peerUid = peer.uid;
                int ownUid = uid;
                post(() -> handler.onUserJoined(peerUid, 0));
                peer.post(() -> peer.handler.onUserJoined(ownUid, 0));
            }
            members.add(this);
            showVideoToPeers();
            for (RtcEngine peer : members) {
                peer.showVideoToPeers();
            }
        }
        return ERR_OK;
    }

    public int leaveChannel() {
        synchronized (RtcEngine.class) {
            if (channel == null) {
                return ERR_OK;
            }
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            for (RtcEngine peer : members) {
                int ownUid = uid;
                peer.decodedUids.remove(ownUid);
                peer.remoteCanvases.remove(ownUid);
                peer.post(() -> peer.handler.onUserOffline(ownUid, USER_OFFLINE_QUIT));
            }
            channel = null;
            decodedUids.clear();
            remoteCanvases.clear();
        }
        return ERR_OK;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return videoEnabled ? ERR_OK : ERR_REFUSED;
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (RtcEngine.class) {
            localVideoMuted = muted;
            showVideoToPeers();
        }
        return ERR_OK;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return ERR_OK;
    }

    /** Peers in the channel that have not had a frame from this engine get their first one. */
    private void showVideoToPeers() {
        if (channel == null || !videoEnabled || localVideoMuted || destroyed) {
            return;
        }
        VideoEncoderConfiguration.VideoDimensions size = encoderConfiguration != null
                ? encoderConfiguration.dimensions : VideoEncoderConfiguration.VD_640x360;
        boolean portrait = encoderConfiguration != null
                && encoderConfiguration.orientationMode == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        int width = portrait ? Math.min(size.width, size.height) : size.width;
        int height = portrait ? Math.max(size.width, size.height) : size.height;
        for (RtcEngine peer : channels.get(channel)) {
            if (peer != this && peer.decodedUids.add(uid)) {
                int ownUid = uid;
                peer.post(() -> peer.handler.onFirstRemoteVideoDecoded(ownUid, width, height, 0));
            }
        }
    }

    private void post(Runnable event) {
        mainThread.post(() -> {
            if (!destroyed) {
                event.run();
            }
        });
    }
}
