package app.tracker;

/**
 * Component contract that supplies a ReviewDetailFragment's injected members.
 */
public interface ReviewDetailFragmentInjector {
    void inject(ReviewDetailFragment fragment);
}
