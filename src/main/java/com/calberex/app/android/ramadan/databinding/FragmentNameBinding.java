/*
 * Holds typed references to the four views of the fragment_name layout. inflate parses the layout
 * and passes its root to bind, which finds the button, image, meaning and name views by id in that
 * order. It returns a binding only if none is missing; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class FragmentNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView meaningTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Private, so that only bind can create an instance, and only after checking each view.
   */
  private FragmentNameBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull ImageView imageView, @NonNull TextView meaningTextView,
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
  public static FragmentNameBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, with LayoutParams built
    // from parent when one is given; addView then attaches it on request.
    View root = layoutInflater.inflate(R.layout.fragment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If button is absent, the block exits at once with id still holding the button id, and the
    // later three views are never searched.
    missingId: {
      id = R.id.button;
      ImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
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

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentNameBinding((LinearLayout) rootView, button, imageView, meaningTextView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
