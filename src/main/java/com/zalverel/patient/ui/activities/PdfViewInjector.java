package com.zalverel.patient.ui.activities;

/**
 * Component contract that supplies a PdfViewActivity's injected members.
 */
public interface PdfViewInjector {
  void inject(PdfViewActivity activity);
}
