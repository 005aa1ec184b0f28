package app.tracker;

/**
 * Component contract that supplies an AddMemberFragment's injected members.
 */
public interface AddMemberFragmentInjector {
    void inject(AddMemberFragment fragment);
}
