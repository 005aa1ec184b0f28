package app.tracker;

/**
 * Component contract that supplies a SearchResultsFragment's injected members.
 */
public interface ComponentQuebec {
    void inject(SearchResultsFragment fragment);
}
