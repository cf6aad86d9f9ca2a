/*
 * Wraps the dialog_buttongroup layout: a root LinearLayout holding a back image, a front image, a
 * text view and an inner LinearLayout named buttonGroup. inflate creates the tree and passes it to
 * bind. bind resolves all four children in a fixed order and builds the instance only when none is
 * missing.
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

public final class DialogButtongroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * A nested LinearLayout, distinct from the root. Being a ViewGroup, it can take child views
   * added at run time.
   */
  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final TextView textView;

  private DialogButtongroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageView, @NonNull LinearLayout buttonGroup,
      @NonNull ImageView frontImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.buttonGroup = buttonGroup;
    this.frontImageView = frontImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtongroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtongroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the layout root is returned even when a parent is
    // given. The addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_buttongroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtongroupBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Lookups run in the order back image, buttonGroup, front image, text. If both images were
    // missing, the message would name only backImageView, because the first failure ends the
    // block.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      // findViewById is generic, so the result is cast to LinearLayout on assignment. A view with
      // this ID of another type throws ClassCastException instead of taking the missing-ID path.
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = rootView.findViewById(id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one, otherwise
      // this throws ClassCastException.
      return new DialogButtongroupBinding((LinearLayout) rootView, backImageView, buttonGroup,
          frontImageView, textView);
    }
    // Resolves the int ID left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
