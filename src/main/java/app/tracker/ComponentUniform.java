package app.tracker;

/**
 * Component contract that supplies a ReviewDetailFragment's injected members.
 */
public interface ComponentUniform {
    void inject(ReviewDetailFragment fragment);
}
