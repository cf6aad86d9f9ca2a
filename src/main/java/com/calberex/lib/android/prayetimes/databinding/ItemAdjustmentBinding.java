/*
 * Binds an adjustment list item whose root is a CardView, holding three text views and an image.
 * inflate produces the card and hands it to bind. Unlike the other fields, cardView is not looked
 * up: it is the root itself, so rootView and cardView refer to the same object. The remaining
 * children are found by id in order, and the first one missing ends in a NullPointerException that
 * names it.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberex.lib.android.prayetimes.R;

public final class ItemAdjustmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView method;

  @NonNull
  public final ImageView type;

  private ItemAdjustmentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView description, @NonNull TextView location, @NonNull TextView method,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.location = location;
    this.method = method;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the card takes its layout parameters from the parent
    // but stays detached until something else adds it.
    View root = inflater.inflate(R.layout.item_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This is cast from the root rather than looked up, so this step can never break out of the
      // block; a root that is not a CardView throws ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = rootView.findViewById(id);
      if (method == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as cardView.
      return new ItemAdjustmentBinding((CardView) rootView, cardView, description, location, method,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
