/*
 * Binds the fragment_event_settings layout to typed fields: a LinearLayout root with a
 * RecyclerView, two TextViews and an ImageView. inflate builds the tree and passes it to bind,
 * which finds each view by id in a fixed order and builds the binding only when all four exist,
 * otherwise throwing NullPointerException with the missing id's resource name. The private
 * constructor takes the views bind has already checked, so every public field is non-null.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberex.lib.android.prayetimes.R;

public final class FragmentEventSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timeNameTextView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  private FragmentEventSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView timeNameTextView,
      @NonNull ImageView typeImageView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.timeNameTextView = timeNameTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout parameters, then added explicitly;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup, and id keeps the value of the
    // search that failed.
    missingId: {
      // Checks run in the order recyclerView, timeNameTextView, typeImageView, typeTextView; when
      // several are missing, only the first in this order is named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeNameTextView;
      TextView timeNameTextView = rootView.findViewById(id);
      if (timeNameTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      // A view with this id that is not an ImageView throws ClassCastException rather than falling
      // through to the missing-view error.
      ImageView typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the arguments must keep the constructor's order.
      return new FragmentEventSettingsBinding((LinearLayout) rootView, recyclerView, timeNameTextView,
          typeImageView, typeTextView);
    }
    // The numeric id becomes its resource name, so the message points at the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
