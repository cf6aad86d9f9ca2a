/*
 * Binds the dialog_general layout, a LinearLayout root holding two ImageViews and a TextView, to
 * typed fields. inflate creates the view tree and passes it to bind. bind finds the three children
 * by ID and builds the binding only if all of them exist; otherwise it throws, naming the first
 * missing ID.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;

public final class DialogGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final TextView textView;

  private DialogGeneralBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
      @NonNull ImageView frontImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.frontImageView = frontImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the parent's layout parameters to the
    // root without adding it; addView below does the adding and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the missing view; the checks run
    // back image, front image, then text.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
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

      // The cast requires the layout root to be a LinearLayout.
      return new DialogGeneralBinding((LinearLayout) rootView, backImageView, frontImageView,
          textView);
    }
    // Turns the numeric ID into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
