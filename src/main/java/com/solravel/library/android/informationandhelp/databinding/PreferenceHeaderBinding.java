/*
 * Wraps an inflated preference_header layout, exposing its title view as a field; inflate builds
 * the tree and bind looks the view up once, failing with the missing id's resource name.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;

/**
 * Binding for the preference_header layout: a category title.
 */
public final class PreferenceHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleTextView;

  private PreferenceHeaderBinding(ConstraintLayout rootView, TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreferenceHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreferenceHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned binding's root is the header
    // itself and not the parent.
    View root = inflater.inflate(R.layout.preference_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferenceHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a cast error.
      return new PreferenceHeaderBinding((ConstraintLayout) rootView, titleTextView);
    }
    // Reached only when the block above is left early; id still holds the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
