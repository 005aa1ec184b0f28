package app.tracker;

/**
 * Component contract that supplies an ReminderListFragment's injected members.
 */
public interface ReminderListFragmentInjector {
    void inject(ReminderListFragment fragment);
}
