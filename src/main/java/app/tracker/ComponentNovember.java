package app.tracker;

/**
 * Component contract that supplies an IntroSlideFragment's injected members.
 */
public interface ComponentNovember {
    void inject(IntroSlideFragment fragment);
}
