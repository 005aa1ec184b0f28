/*
 * Declares the member-injection hook a component uses for CarePlanCancelDialog fragments.
 */
package app.dialogs;

public interface CarePlanCancelDialogInjector {
    void injectTwo(CarePlanCancelDialog fragment);
}
