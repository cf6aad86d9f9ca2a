/*
 * Gives typed access to the five views of the item_time layout: backgroundView plus the TextViews
 * dateGregorianTextView, dateIslamicTextView, iftarTextView and sahurTextView. inflate parses the
 * layout and hands its root to bind, which finds each view by id. The binding is built only when
 * all five are present; the first absent view ends binding with a NullPointerException that names
 * its id.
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

import com.calberex.app.android.ramadan.R;

public final class ItemTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by its own id beneath the root; getRoot, not this field, returns the layout root.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final TextView dateGregorianTextView;

  @NonNull
  public final TextView dateIslamicTextView;

  @NonNull
  public final TextView iftarTextView;

  @NonNull
  public final TextView sahurTextView;

  /**
   * Only bind calls this, once every lookup has produced a view.
   */
  private ItemTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backgroundView,
      @NonNull TextView dateGregorianTextView, @NonNull TextView dateIslamicTextView,
      @NonNull TextView iftarTextView, @NonNull TextView sahurTextView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.dateGregorianTextView = dateGregorianTextView;
    this.dateIslamicTextView = dateIslamicTextView;
    this.iftarTextView = iftarTextView;
    this.sahurTextView = sahurTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the item's own view, so bind searches from it;
    // addView then attaches it when requested.
    View root = layoutInflater.inflate(R.layout.item_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If dateIslamicTextView is absent, backgroundView and dateGregorianTextView are found first.
    // The break then leaves id at dateIslamicTextView, and the iftar and sahur views are never
    // searched.
    missingId: {
      id = R.id.backgroundView;
      LinearLayout backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.dateGregorianTextView;
      TextView dateGregorianTextView = rootView.findViewById(id);
      if (dateGregorianTextView == null) {
        break missingId;
      }

      id = R.id.dateIslamicTextView;
      TextView dateIslamicTextView = rootView.findViewById(id);
      if (dateIslamicTextView == null) {
        break missingId;
      }

      id = R.id.iftarTextView;
      TextView iftarTextView = rootView.findViewById(id);
      if (iftarTextView == null) {
        break missingId;
      }

      id = R.id.sahurTextView;
      TextView sahurTextView = rootView.findViewById(id);
      if (sahurTextView == null) {
        break missingId;
      }

      return new ItemTimeBinding((LinearLayout) rootView, backgroundView, dateGregorianTextView,
          dateIslamicTextView, iftarTextView, sahurTextView);
    }
    // Maps the failing numeric id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
