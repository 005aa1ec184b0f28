package app.dialogs;

public interface ThetaEntryPoint {
    /**
     * Declares a single injection method taking a MonthSelectionSheet.
     */
    void injectFragment(MonthSelectionSheet fragment);
}
