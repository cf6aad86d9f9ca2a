/*
 * Gives typed access to the detail TextView and the ImageView of the fragment_tutorial layout.
 * inflate parses the layout, attaches it to parent only when asked, and passes the root to bind.
 * bind checks both views before creating the binding; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  private FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.detail = detail;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout's own root view,
    // which is what bind needs.
    View root = layoutInflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // detail is searched before image, so if both are missing the error names detail.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the two child views have already been found.
      return new FragmentTutorialBinding((LinearLayout) rootView, detail, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
