/*
 * Binds the dialog_boxtimes layout to typed fields: a LinearLayout root with a title, two date
 * text views, seven text views named after times of day, and up and down date buttons. inflate
 * builds the tree and passes it to bind, which finds each view by id in a fixed order and builds
 * the binding only when all twelve are present; otherwise it throws NullPointerException naming
 * the first missing id. The fields are final and set only by the private constructor, so a
 * binding's references never change after bind returns.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.lib.android.prayetimes.R;

public final class DialogBoxtimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView asrTimeView;

  @NonNull
  public final TextView datePrimaryView;

  @NonNull
  public final TextView dateSecondaryView;

  @NonNull
  public final TextView dhuhrTimeView;

  @NonNull
  public final Button downDateButton;

  @NonNull
  public final TextView fajrTimeView;

  @NonNull
  public final TextView ishaTimeView;

  @NonNull
  public final TextView maghribTimeView;

  @NonNull
  public final TextView sunriseTimeView;

  @NonNull
  public final TextView sunsetTimeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button upDateButton;

  /**
   * Private, so a binding can only come from bind, which has already checked that every view
   * exists.
   */
  private DialogBoxtimesBinding(@NonNull LinearLayout rootView, @NonNull TextView asrTimeView,
      @NonNull TextView datePrimaryView, @NonNull TextView dateSecondaryView,
      @NonNull TextView dhuhrTimeView, @NonNull Button downDateButton,
      @NonNull TextView fajrTimeView, @NonNull TextView ishaTimeView,
      @NonNull TextView maghribTimeView, @NonNull TextView sunriseTimeView,
      @NonNull TextView sunsetTimeView, @NonNull TextView titleView,
      @NonNull Button upDateButton) {
    this.rootView = rootView;
    this.asrTimeView = asrTimeView;
    this.datePrimaryView = datePrimaryView;
    this.dateSecondaryView = dateSecondaryView;
    this.dhuhrTimeView = dhuhrTimeView;
    this.downDateButton = downDateButton;
    this.fajrTimeView = fajrTimeView;
    this.ishaTimeView = ishaTimeView;
    this.maghribTimeView = maghribTimeView;
    this.sunriseTimeView = sunriseTimeView;
    this.sunsetTimeView = sunsetTimeView;
    this.titleView = titleView;
    this.upDateButton = upDateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxtimesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxtimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding, not the inflater, adds the view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_boxtimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxtimesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error below,
    // with id still set to the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of field name, so if several views are missing only the
      // first in this order is reported; with both fajrTimeView and titleView absent, the message
      // names fajrTimeView.
      id = R.id.asrTimeView;
      TextView asrTimeView = rootView.findViewById(id);
      if (asrTimeView == null) {
        break missingId;
      }

      id = R.id.datePrimaryView;
      TextView datePrimaryView = rootView.findViewById(id);
      if (datePrimaryView == null) {
        break missingId;
      }

      id = R.id.dateSecondaryView;
      TextView dateSecondaryView = rootView.findViewById(id);
      if (dateSecondaryView == null) {
        break missingId;
      }

      id = R.id.dhuhrTimeView;
      TextView dhuhrTimeView = rootView.findViewById(id);
      if (dhuhrTimeView == null) {
        break missingId;
      }

      id = R.id.downDateButton;
      // The declared type decides the cast of findViewById's result; a view with this id that is
      // not a Button throws ClassCastException.
      Button downDateButton = rootView.findViewById(id);
      if (downDateButton == null) {
        break missingId;
      }

      id = R.id.fajrTimeView;
      TextView fajrTimeView = rootView.findViewById(id);
      if (fajrTimeView == null) {
        break missingId;
      }

      id = R.id.ishaTimeView;
      TextView ishaTimeView = rootView.findViewById(id);
      if (ishaTimeView == null) {
        break missingId;
      }

      id = R.id.maghribTimeView;
      TextView maghribTimeView = rootView.findViewById(id);
      if (maghribTimeView == null) {
        break missingId;
      }

      id = R.id.sunriseTimeView;
      TextView sunriseTimeView = rootView.findViewById(id);
      if (sunriseTimeView == null) {
        break missingId;
      }

      id = R.id.sunsetTimeView;
      TextView sunsetTimeView = rootView.findViewById(id);
      if (sunsetTimeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upDateButton;
      Button upDateButton = rootView.findViewById(id);
      if (upDateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the argument order has to match the
      // constructor's parameter list.
      return new DialogBoxtimesBinding((LinearLayout) rootView, asrTimeView, datePrimaryView,
          dateSecondaryView, dhuhrTimeView, downDateButton, fajrTimeView, ishaTimeView,
          maghribTimeView, sunriseTimeView, sunsetTimeView, titleView, upDateButton);
    }
    // getResourceName turns the int id into its full resource name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
