/*
 * Binds the activity_automatic_detection layout: a CoordinatorLayout root holding a view with id
 * appbarlayout_toolbar and a FrameLayout with id fragment. bind finds the toolbar view and wraps
 * it with AppbarlayoutToolbarBinding.bind, reuses the root as coordinatorLayout, then finds the
 * frame. The first missing id ends in a NullPointerException that names it.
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

public final class ActivityAutomaticDetectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object built from the view with id appbarlayout_toolbar, not that view itself.
   */
  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  /**
   * Same object as rootView, so both fields always point at one view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout fragment;

  private ActivityAutomaticDetectionBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_automatic_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticDetectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = rootView.findViewById(id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      // Reached only once the view is found, so bind never gets null here; an exception thrown
      // inside it propagates as is rather than through the missing-view message below.
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      // Takes the root directly with no lookup, so id still names the toolbar until the frame
      // check sets it again.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityAutomaticDetectionBinding((CoordinatorLayout) rootView,
          binding_appbarlayoutToolbar, coordinatorLayout, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
