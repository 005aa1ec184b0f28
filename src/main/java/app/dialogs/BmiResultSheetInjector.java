/*
 * Declares the member-injection hook a component uses for BmiResultSheet fragments.
 */
package app.dialogs;

public interface BmiResultSheetInjector {
    void injectNine(BmiResultSheet fragment);
}
