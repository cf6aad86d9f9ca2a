/*
 * Binds the fragment_dua layout: a root LinearLayout with an image button, a chapter text view and
 * a text view named duas. inflate creates the view tree, and bind looks up the three children in
 * that order. The private constructor runs only after each lookup has found its view.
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

import com.calberex.app.android.ramadan.R;

public final class FragmentDuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so the assignment in bind fails with ClassCastException if the view with
   * this ID is of another type.
   */
  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView chapterTextView;

  /**
   * A TextView despite the plural name, so all dua text held here goes into one view.
   */
  @NonNull
  public final TextView duas;

  private FragmentDuaBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull TextView chapterTextView, @NonNull TextView duas) {
    this.rootView = rootView;
    this.button = button;
    this.chapterTextView = chapterTextView;
    this.duas = duas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target. The explicit addView below does that, so
    // the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // If chapterTextView is missing, the button check passes, id stays at R.id.chapterTextView,
    // and duas is never looked up.
    missingId: {
      id = R.id.button;
      ImageButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chapterTextView;
      TextView chapterTextView = rootView.findViewById(id);
      if (chapterTextView == null) {
        break missingId;
      }

      id = R.id.duas;
      TextView duas = rootView.findViewById(id);
      if (duas == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement of the fragment_dua layout.
      return new FragmentDuaBinding((LinearLayout) rootView, button, chapterTextView, duas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
