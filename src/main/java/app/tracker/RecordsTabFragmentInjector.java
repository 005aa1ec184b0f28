package app.tracker;

/**
 * Component contract that supplies a RecordsTabFragment's injected members.
 */
public interface RecordsTabFragmentInjector {
    void inject(RecordsTabFragment fragment);
}
