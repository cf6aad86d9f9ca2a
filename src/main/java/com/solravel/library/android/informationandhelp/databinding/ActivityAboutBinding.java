/*
 * Holds typed references to the views of the activity_about layout so callers avoid repeated
 * lookups. inflate builds the layout and hands it to bind. bind locates the six required children
 * by id and either returns a binding wrapping them or throws, naming the first id it could not
 * find. The root must be a CoordinatorLayout, otherwise the cast in bind throws ClassCastException
 * after all lookups succeed.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;

public final class ActivityAboutBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final TextView androidVersionTextView;

  public final TextView deviceVersionTextView;

  public final TextView languageTextView;

  public final ImageView logoImageView;

  public final Toolbar toolbar;

  public final TextView versionTextView;

  private ActivityAboutBinding(CoordinatorLayout rootView,
      TextView androidVersionTextView, TextView deviceVersionTextView,
      TextView languageTextView, ImageView logoImageView,
      Toolbar toolbar, TextView versionTextView) {
    this.rootView = rootView;
    this.androidVersionTextView = androidVersionTextView;
    this.deviceVersionTextView = deviceVersionTextView;
    this.languageTextView = languageTextView;
    this.logoImageView = logoImageView;
    this.toolbar = toolbar;
    this.versionTextView = versionTextView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when asked; passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break id holds the missing view's id.
    // The lookups run in a fixed order, so with several views missing only the earliest is
    // reported.
    missingId: {
      id = R.id.androidVersionTextView;
      TextView androidVersionTextView = rootView.findViewById(id);
      if (androidVersionTextView == null) {
        break missingId;
      }

      id = R.id.deviceVersionTextView;
      TextView deviceVersionTextView = rootView.findViewById(id);
      if (deviceVersionTextView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = rootView.findViewById(id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      return new ActivityAboutBinding((CoordinatorLayout) rootView, androidVersionTextView,
          deviceVersionTextView, languageTextView, logoImageView, toolbar, versionTextView);
    }
    // Turns the numeric id into its resource name for the message, so a missing toolbar yields the
    // name of R.id.toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
