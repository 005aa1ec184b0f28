package app.tracker;

/**
 * Component contract that supplies a PregnancyBoardingFragment's injected members.
 */
public interface PregnancyBoardingFragmentInjector {
    void inject(PregnancyBoardingFragment fragment);
}
