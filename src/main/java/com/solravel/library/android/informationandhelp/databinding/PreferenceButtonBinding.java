/*
 * Wraps an inflated preference_button layout so its four views are reached as fields instead of by
 * repeated lookups. inflate builds the view tree and hands it to bind, which finds each view by id
 * and fails with the resource name of the first one absent.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;

/**
 * Binding for the preference_button layout: an icon, a title, a detail and the clickable button.
 */
public final class PreferenceButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View button;

  public final TextView detailTextView;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  private PreferenceButtonBinding(ConstraintLayout rootView, View button, TextView detailTextView, ImageView iconImageView, TextView titleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.detailTextView = detailTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreferenceButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PreferenceButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always gets the layout's own root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.preference_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreferenceButtonBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the block leaves it naming the view that
    // was not found, as the message below reports.
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = rootView.findViewById(id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new PreferenceButtonBinding((ConstraintLayout) rootView, button, detailTextView, iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
