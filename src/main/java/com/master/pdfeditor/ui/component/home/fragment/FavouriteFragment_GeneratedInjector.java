package com.master.pdfeditor.ui.component.home.fragment;

/**
 * Implemented by the component to inject fields into the favourites fragment.
 */
public interface FavouriteFragment_GeneratedInjector {
  void injectFavouriteFragment(FavouriteFragment favouriteFragment);
}
