/*
 * ReminderDurationSheetBase.inject casts its generated component to this and calls injectTen once.
 */
package app.dialogs;

public interface ReminderDurationSheetInjector {
    void injectTen(ReminderDurationSheet fragment);
}
