package app.tracker;

/**
 * Component contract that supplies a RecordsTabFragment's injected members.
 */
public interface ComponentIota {
    void inject(RecordsTabFragment fragment);
}
