package app.tracker;

/**
 * Component contract that supplies a DoctorChatFragment's injected members.
 */
public interface HiltComponentD {
    void inject(DoctorChatFragment fragment);
}
