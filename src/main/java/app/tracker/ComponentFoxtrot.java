package app.tracker;

/**
 * Component contract that supplies a PregnancyBoardingFragment's injected members.
 */
public interface ComponentFoxtrot {
    void inject(PregnancyBoardingFragment fragment);
}
