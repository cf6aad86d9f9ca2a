/*
 * Holds the city and country text views of a location row under a RelativeLayout root. inflate
 * creates the row and calls bind. bind looks up cityTextView and then countryTextView and returns
 * the holder only when both exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.lib.android.prayetimes.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView countryTextView;

  private ItemLocationBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTextView,
      @NonNull TextView countryTextView) {
    this.rootView = rootView;
    this.cityTextView = cityTextView;
    this.countryTextView = countryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; the row is attached by addView solely when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If the city view is missing, id is still R.id.cityTextView at the break, so the country view
    // is never searched.
    missingId: {
      id = R.id.cityTextView;
      TextView cityTextView = rootView.findViewById(id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = rootView.findViewById(id);
      if (countryTextView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemLocationBinding((RelativeLayout) rootView, cityTextView, countryTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
