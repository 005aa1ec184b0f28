package app.tracker;

/**
 * Component contract that supplies an OtpVerificationFragment's injected members.
 */
public interface OtpVerificationFragmentInjector {
    void inject(OtpVerificationFragment fragment);
}
