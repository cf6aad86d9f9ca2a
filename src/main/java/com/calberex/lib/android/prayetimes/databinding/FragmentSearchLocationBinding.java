/*
 * Binds a search-location layout whose root is a LinearLayout to typed references for a frame
 * container, a text input and an image. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind looks up each child by id in order and builds
 * the holder only when all three are found; a missing child ends in a NullPointerException that
 * names its id. Callers use getRoot as the content view and the public fields to reach the
 * children.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.lib.android.prayetimes.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final EditText searchLocationEditText;

  @NonNull
  public final ImageView searchLocationImageView;

  private FragmentSearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull EditText searchLocationEditText,
      @NonNull ImageView searchLocationImageView) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.searchLocationEditText = searchLocationEditText;
    this.searchLocationImageView = searchLocationImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters, and the view
    // is added by hand afterwards; a true attachToParent therefore needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the last value looked up, so a break reports the view that failed; for example, if
    // the text input is absent, id still holds R.id.searchLocationEditText when the block exits.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.searchLocationEditText;
      EditText searchLocationEditText = rootView.findViewById(id);
      if (searchLocationEditText == null) {
        break missingId;
      }

      id = R.id.searchLocationImageView;
      ImageView searchLocationImageView = rootView.findViewById(id);
      if (searchLocationImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentSearchLocationBinding((LinearLayout) rootView, fragment,
          searchLocationEditText, searchLocationImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
