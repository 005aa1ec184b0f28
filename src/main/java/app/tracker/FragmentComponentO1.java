package app.tracker;

/**
 * Component contract that supplies a DoctorDetailFragment's injected members.
 */
public interface FragmentComponentO1 {
    void injectDoctorDetailFragment(DoctorDetailFragment fragment);
}
