package app.dialogs;

public interface FragmentInjectorThirteen {
    void injectThirteen(CarePlanFragment fragment);
}
