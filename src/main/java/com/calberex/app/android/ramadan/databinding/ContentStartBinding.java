/*
 * Wraps the content_start layout, exposing its root LinearLayout, an automatic button and a manual
 * button. inflate builds the tree and hands it to bind, which needs both buttons to be found
 * before it creates the instance.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class ContentStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button automaticButton;

  @NonNull
  public final Button manualButton;

  /**
   * Not a separate child: bind sets this to the root view itself, so settingsView and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout settingsView;

  private ContentStartBinding(@NonNull LinearLayout rootView, @NonNull Button automaticButton,
      @NonNull Button manualButton, @NonNull LinearLayout settingsView) {
    this.rootView = rootView;
    this.automaticButton = automaticButton;
    this.manualButton = manualButton;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens through the explicit
    // addView, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.content_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // For example, if automaticButton is found but manualButton is not, id is left at
    // R.id.manualButton and that name goes into the exception.
    missingId: {
      id = R.id.automaticButton;
      Button automaticButton = rootView.findViewById(id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.manualButton;
      Button manualButton = rootView.findViewById(id);
      if (manualButton == null) {
        break missingId;
      }

      // No lookup is made here, because the root is reused as settingsView. It has no missing-ID
      // case, and the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout settingsView = (LinearLayout) rootView;

      return new ContentStartBinding((LinearLayout) rootView, automaticButton, manualButton,
          settingsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
