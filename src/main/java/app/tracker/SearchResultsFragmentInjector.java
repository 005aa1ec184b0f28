package app.tracker;

/**
 * Component contract that supplies a SearchResultsFragment's injected members.
 */
public interface SearchResultsFragmentInjector {
    void inject(SearchResultsFragment fragment);
}
