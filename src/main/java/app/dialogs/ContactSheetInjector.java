/*
 * Declares one injection method, injectSeven, that takes a ContactSheet.
 */
package app.dialogs;

public interface ContactSheetInjector {
    void injectSeven(ContactSheet fragment);
}
