package app.dialogs;

public interface FragmentInjectorTwo {
    void injectTwo(CarePlanCancelDialog fragment);
}
