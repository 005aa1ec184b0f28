package app.tracker;

/**
 * Component contract that supplies an AddMemberFragment's injected members.
 */
public interface ComponentKappa {
    void inject(AddMemberFragment fragment);
}
