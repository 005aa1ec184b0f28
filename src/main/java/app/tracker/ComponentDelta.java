package app.tracker;

/**
 * Component contract that supplies an ReminderListFragment's injected members.
 */
public interface ComponentDelta {
    void inject(ReminderListFragment fragment);
}
