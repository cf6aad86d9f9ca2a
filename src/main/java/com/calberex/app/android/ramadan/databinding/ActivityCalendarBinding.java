/*
 * Binds the activity_calendar layout, whose LinearLayout root holds an AdView, a toolbar view,
 * date, iftar and sahur text views and a RecyclerView. inflate hands the new tree to bind, which
 * checks adView, appbarlayout_toolbar, dateGregorian, iftar, recyclerView and sahur in that order.
 * The first null ends the search and throws a NullPointerException with that id's resource name.
 * The toolbar view is wrapped in its own AppbarlayoutToolbarBinding, and the root doubles as
 * mainLayout.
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

import com.google.android.gms.ads.AdView;
import com.calberex.app.android.ramadan.R;

public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  @NonNull
  public final TextView dateGregorian;

  @NonNull
  public final TextView iftar;

  /**
   * Same view as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sahur;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar, @NonNull TextView dateGregorian,
      @NonNull TextView iftar, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView sahur) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.dateGregorian = dateGregorian;
    this.iftar = iftar;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.sahur = sahur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because attaching happens just below
    // through addView.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = (AdView) rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appbarlayout_toolbar;
      View appbarlayoutToolbar = rootView.findViewById(id);
      if (appbarlayoutToolbar == null) {
        break missingId;
      }
      AppbarlayoutToolbarBinding binding_appbarlayoutToolbar = AppbarlayoutToolbarBinding.bind(appbarlayoutToolbar);

      id = R.id.dateGregorian;
      TextView dateGregorian = (TextView) rootView.findViewById(id);
      if (dateGregorian == null) {
        break missingId;
      }

      id = R.id.iftar;
      TextView iftar = (TextView) rootView.findViewById(id);
      if (iftar == null) {
        break missingId;
      }

      // The root is used directly with no id, so it cannot be reported missing; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sahur;
      TextView sahur = (TextView) rootView.findViewById(id);
      if (sahur == null) {
        break missingId;
      }

      return new ActivityCalendarBinding((LinearLayout) rootView, adView, binding_appbarlayoutToolbar,
          dateGregorian, iftar, mainLayout, recyclerView, sahur);
    }
    // For example, a layout lacking iftar leaves id at R.id.iftar, so recyclerView and sahur are
    // never searched and the message ends with that id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
