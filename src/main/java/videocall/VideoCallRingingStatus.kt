package videocall

/**
 * Hears the ringing flag of a video call (VideoCall/{appointmentId} in the realtime database) each
 * time it changes: ChatRemoteSource.listenRinging hands it the stored value, which may be null.
 */
interface VideoCallRingingStatus {
    fun onRingingChanged(value: Any?)
}
