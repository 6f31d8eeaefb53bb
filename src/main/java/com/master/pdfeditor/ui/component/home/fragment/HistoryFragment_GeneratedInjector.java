package com.master.pdfeditor.ui.component.home.fragment;

/**
 * Implemented by the component to inject fields into the history fragment.
 */
public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
