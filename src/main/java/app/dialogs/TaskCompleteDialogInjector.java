/*
 * Declares one injection method, injectOne, that takes a TaskCompleteDialog.
 */
package app.dialogs;

public interface TaskCompleteDialogInjector {
    void injectOne(TaskCompleteDialog fragment);
}
