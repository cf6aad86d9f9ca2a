/*
 * Binds the fragment_names_carousel layout to typed fields for its counter TextView and its
 * RecyclerView. inflate parses the layout and hands the root to bind, which looks up the counter
 * first and the list second. It throws a NullPointerException naming the first one it cannot find.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class FragmentNamesCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterTextView;

  /**
   * Holds the RecyclerView view only; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNamesCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNamesCarouselBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentNamesCarouselBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false is allowed: the layout is parsed with no parent, and
    // no LayoutParams come from its root's layout_ attributes.
    View root = layoutInflater.inflate(R.layout.fragment_names_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNamesCarouselBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.counterTextView;
      TextView counterTextView = rootView.findViewById(id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNamesCarouselBinding((LinearLayout) rootView, counterTextView,
          recyclerView);
    }
    // Runs only after a break, so id names the missing view. With both views absent the message
    // names counterTextView, since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
