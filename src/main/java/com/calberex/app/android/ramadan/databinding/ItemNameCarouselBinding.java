/*
 * Holds typed references for one item_name_carousel layout: an ImageButton, an SVGImageView, and
 * two TextViews for meaning and name. inflate parses the layout, attaches it to parent only when
 * asked, and passes the root to bind. bind checks each view in turn and builds the binding only if
 * all four are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caverock.androidsvg.SVGImageView;
import com.calberex.app.android.ramadan.R;

public final class ItemNameCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  /**
   * Unlike ItemNameBinding, the image here is looked up under the imageView id, not nameImageView.
   */
  @NonNull
  public final SVGImageView imageView;

  @NonNull
  public final TextView meaningTextView;

  @NonNull
  public final TextView nameTextView;

  private ItemNameCarouselBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull SVGImageView imageView, @NonNull TextView meaningTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.meaningTextView = meaningTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameCarouselBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemNameCarouselBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = layoutInflater.inflate(R.layout.item_name_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The search order of button, imageView, meaningTextView and nameTextView decides which id the
    // error names when several views are absent.
    missingId: {
      id = R.id.button;
      ImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      SVGImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.meaningTextView;
      TextView meaningTextView = rootView.findViewById(id);
      if (meaningTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type raises a ClassCastException here.
      return new ItemNameCarouselBinding((LinearLayout) rootView, button, imageView, meaningTextView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
