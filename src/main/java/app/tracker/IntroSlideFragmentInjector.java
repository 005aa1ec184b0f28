package app.tracker;

/**
 * Component contract that supplies an IntroSlideFragment's injected members.
 */
public interface IntroSlideFragmentInjector {
    void inject(IntroSlideFragment fragment);
}
