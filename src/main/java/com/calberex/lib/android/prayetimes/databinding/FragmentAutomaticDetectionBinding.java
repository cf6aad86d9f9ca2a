/*
 * Binds the fragment_automatic_detection layout, a FrameLayout root with an inner FrameLayout, to
 * typed fields. inflate builds the tree and passes it to bind, which finds the inner container by
 * id and wraps it with the root, or throws NullPointerException naming the id it could not find.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.lib.android.prayetimes.R;

public final class FragmentAutomaticDetectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view whose id is child_fragment; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final FrameLayout childFragment;

  private FragmentAutomaticDetectionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragment) {
    this.rootView = rootView;
    this.childFragment = childFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomaticDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent still supplies layout parameters, then added
    // by hand; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_automatic_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomaticDetectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.child_fragment;
      FrameLayout childFragment = rootView.findViewById(id);
      if (childFragment == null) {
        break missingId;
      }

      // Both the root and the inner container must be FrameLayouts, or the casts throw
      // ClassCastException.
      return new FragmentAutomaticDetectionBinding((FrameLayout) rootView, childFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
