package com.master.pdfeditor.ui.component.home.fragment;

/**
 * Implemented by the component to inject fields into the document fragment.
 */
public interface MyDocumentFragment_GeneratedInjector {
  void injectMyDocumentFragment(MyDocumentFragment myDocumentFragment);
}
