package app.tracker;

/**
 * Component contract that supplies a DoctorReviewsFragment's injected members.
 */
public interface DoctorReviewsFragmentInjector {
    void injectDoctorReviewsFragment(DoctorReviewsFragment fragment);
}
