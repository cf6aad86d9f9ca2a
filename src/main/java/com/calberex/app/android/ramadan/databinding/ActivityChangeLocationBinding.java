/*
 * Binds the activity_change_location layout, whose CoordinatorLayout root contains a view with id
 * appbarlayout_toolbar and a FrameLayout with id fragment. bind checks the toolbar view, wraps it
 * in an AppbarlayoutToolbarBinding, takes the root itself as coordinatorLayout and then checks the
 * frame. A missing view produces a NullPointerException whose message carries its resource name.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class ActivityChangeLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  /**
   * Refers to the root view, so it matches what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragment;

  private ActivityChangeLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_location, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = rootView.findViewById(id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      // Needs no check because it is the root; a root of another class fails this cast with
      // ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same object.
      return new ActivityChangeLocationBinding((CoordinatorLayout) rootView,
          binding_appbarlayoutToolbar, coordinatorLayout, fragment);
    }
    // If the toolbar view is absent, fragment is never looked up and the message names
    // appbarlayout_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
