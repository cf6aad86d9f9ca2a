/*
 * Binds the item_name layout to typed fields: a LinearLayout background, meaning and name
 * TextViews, and an SVGImageView from the AndroidSVG library. inflate parses the layout and passes
 * its root to bind, which finds the four views by id in field order. bind throws a
 * NullPointerException naming the first one missing, and builds the binding only when all four
 * exist.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caverock.androidsvg.SVGImageView;
import com.calberex.app.android.ramadan.R;

public final class ItemNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView meaningTextView;

  /**
   * Typed as SVGImageView, so the layout must declare that class for this id; the assignment from
   * findViewById casts to it.
   */
  @NonNull
  public final SVGImageView nameImageView;

  @NonNull
  public final TextView nameTextView;

  private ItemNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backgroundView,
      @NonNull TextView meaningTextView, @NonNull SVGImageView nameImageView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.meaningTextView = meaningTextView;
    this.nameImageView = nameImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemNameBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, LayoutParams come from the item root's layout_ attributes even though
    // the root is not attached here.
    View root = layoutInflater.inflate(R.layout.item_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // backgroundView comes first; a missing one stops the search before any text or image view is
    // looked up.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.meaningTextView;
      TextView meaningTextView = rootView.findViewById(id);
      if (meaningTextView == null) {
        break missingId;
      }

      id = R.id.nameImageView;
      SVGImageView nameImageView = rootView.findViewById(id);
      if (nameImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemNameBinding((LinearLayout) rootView, backgroundView, meaningTextView,
          nameImageView, nameTextView);
    }
    // For example, with nameImageView absent, id holds its id here and the message ends with
    // id/nameImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
