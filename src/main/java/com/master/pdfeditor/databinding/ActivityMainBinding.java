/*
 * Binds R.layout.activity_main: a drawer layout, a navigation view, and an included view wrapped
 * in its own ContentMainBinding. bind finds each by id in order and nests the binding for the
 * included view. It throws a NullPointerException naming the first id it cannot find.
 */
package com.master.pdfeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.master.pdfeditor.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  /**
   * Nested binding for the view with id main, built by ContentMainBinding.bind rather than stored
   * as a raw view.
   */
  @NonNull
  public final ContentMainBinding main;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvanceDrawerLayout drawerLayout, @NonNull ContentMainBinding main,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.main = main;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.drawer_layout;
      AdvanceDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.main;
      // Looked up as a plain View because only its own children are bound, by the call below.
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // Exceptions thrown by this nested bind are not caught here and pass straight to the caller.
      ContentMainBinding binding_main = ContentMainBinding.bind(main);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, drawerLayout, binding_main,
          navView);
    }
    // Reached only through a break, with id naming the first absent view. For example, it names
    // package:id/nav_view if drawer_layout and main were found but nav_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
