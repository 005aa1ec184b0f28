package app.dialogs;

public interface FragmentInjectorTwelve {
    void injectTwelve(FrequencySheet fragment);
}
