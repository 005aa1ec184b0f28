/*
 * Declares one injection method, injectFifteen, that takes an ImagePickerSheet.
 */
package app.dialogs;

public interface ImagePickerSheetInjector {
    void injectFifteen(ImagePickerSheet fragment);
}
