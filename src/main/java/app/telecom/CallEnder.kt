package app.telecom

/** Ends the ongoing call; true when it was ended. TelecomCallEnder ends it through the TelecomManager. */
interface CallEnder {
    fun endCall(): Boolean
}
