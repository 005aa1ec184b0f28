package app.tracker;

/**
 * Component contract that supplies an OtpVerificationFragment's injected members.
 */
public interface ComponentTango {
    void inject(OtpVerificationFragment fragment);
}
