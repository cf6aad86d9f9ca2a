/*
 * Binds the activity_fragment layout, a LinearLayout root with a view with id appbarlayout_toolbar
 * and a FrameLayout with id fragment. inflate passes the new tree to bind. bind checks the toolbar
 * view first and wraps it in an AppbarlayoutToolbarBinding, then checks the frame, and throws a
 * NullPointerException with the resource name of whichever is missing first.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class ActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  @NonNull
  public final FrameLayout fragment;

  private ActivityFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar, @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = rootView.findViewById(id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      id = R.id.fragment;
      FrameLayout fragment = (FrameLayout) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException.
      return new ActivityFragmentBinding((LinearLayout) rootView, binding_appbarlayoutToolbar,
          fragment);
    }
    // If both views are missing, only appbarlayout_toolbar is reported, because the check stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
