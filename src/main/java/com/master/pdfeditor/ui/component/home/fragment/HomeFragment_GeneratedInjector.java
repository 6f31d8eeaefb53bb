package com.master.pdfeditor.ui.component.home.fragment;

/**
 * Implemented by the component to inject fields into the home fragment.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
