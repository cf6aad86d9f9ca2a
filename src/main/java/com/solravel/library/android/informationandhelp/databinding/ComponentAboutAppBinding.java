/*
 * Binds the component_about_app layout, a CardView with three text views and a logo image, by the
 * same inflate-then-bind route as the other bindings. bind looks up the four children by id and
 * either returns a binding or throws NullPointerException with the first missing id's resource
 * name.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;

public final class ComponentAboutAppBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as CardView because bind casts the
   * inflated root to it.
   */
  private final CardView rootView;

  public final TextView androidVersionTextView;

  public final TextView deviceVersionTextView;

  public final ImageView logoImageView;

  public final TextView versionTextView;

  private ComponentAboutAppBinding(CardView rootView,
      TextView androidVersionTextView, TextView deviceVersionTextView,
      ImageView logoImageView, TextView versionTextView) {
    this.rootView = rootView;
    this.androidVersionTextView = androidVersionTextView;
    this.deviceVersionTextView = deviceVersionTextView;
    this.logoImageView = logoImageView;
    this.versionTextView = versionTextView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ComponentAboutAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call; attachment, if requested, happens through
   * addView, which needs a non-null parent.
   */
  public static ComponentAboutAppBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentAboutAppBinding bind(View rootView) {
    int id;
    // The lookup order is androidVersionTextView, deviceVersionTextView, logoImageView,
    // versionTextView; id is updated before each, so a break reports exactly the one that failed.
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

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = rootView.findViewById(id);
      if (versionTextView == null) {
        break missingId;
      }

      // A root that is not a CardView passes every lookup and only then fails here with
      // ClassCastException.
      return new ComponentAboutAppBinding((CardView) rootView, androidVersionTextView,
          deviceVersionTextView, logoImageView, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
