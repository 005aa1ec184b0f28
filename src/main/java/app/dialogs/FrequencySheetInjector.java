/*
 * FrequencySheetBase.inject casts its generated component to this and calls injectTwelve once.
 */
package app.dialogs;

public interface FrequencySheetInjector {
    void injectTwelve(FrequencySheet fragment);
}
