package app.tracker;

/**
 * Component contract that supplies a DoctorDetailFragment's injected members.
 */
public interface DoctorDetailFragmentInjector {
    void injectDoctorDetailFragment(DoctorDetailFragment fragment);
}
