package com.master.pdfeditor.ui.component.home;

/**
 * Implemented by the component to inject fields into the main activity.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
