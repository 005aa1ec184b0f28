package app.tracker;

/**
 * Component contract that supplies a DoctorChatFragment's injected members.
 */
public interface DoctorChatFragmentInjector {
    void inject(DoctorChatFragment fragment);
}
