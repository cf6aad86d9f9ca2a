/*
 * Holds typed references to the root LinearLayout and twelve TextViews of the content_prayer_times
 * layout: a time view and a title view for each of fajr, sunrise, dhuhr, asr, maghrib and isha.
 * Both inflate methods build the view tree and pass it to bind. bind looks up every child by ID
 * and calls the private constructor only after all twelve lookups succeed, so any instance has all
 * thirteen references set. Callers write text into the public fields and add getRoot() to their
 * own hierarchy.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class ContentPrayerTimesBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot() returns. bind gets it by casting the view it was
   * given, so it is the same object the caller passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each prayer has a pair of views: the plain name holds the time text and the Title name holds
   * its label.
   */
  @NonNull
  public final TextView asrTextView;

  @NonNull
  public final TextView asrTitleTextView;

  @NonNull
  public final TextView dhuhrTextView;

  @NonNull
  public final TextView dhuhrTitleTextView;

  @NonNull
  public final TextView fajrTextView;

  @NonNull
  public final TextView fajrTitleTextView;

  @NonNull
  public final TextView ishaTextView;

  @NonNull
  public final TextView ishaTitleTextView;

  @NonNull
  public final TextView maghribTextView;

  @NonNull
  public final TextView maghribTitleTextView;

  @NonNull
  public final TextView sunriseTextView;

  @NonNull
  public final TextView sunriseTitleTextView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null. It stores
   * the references without checking them.
   */
  private ContentPrayerTimesBinding(@NonNull LinearLayout rootView, @NonNull TextView asrTextView,
      @NonNull TextView asrTitleTextView, @NonNull TextView dhuhrTextView,
      @NonNull TextView dhuhrTitleTextView, @NonNull TextView fajrTextView,
      @NonNull TextView fajrTitleTextView, @NonNull TextView ishaTextView,
      @NonNull TextView ishaTitleTextView, @NonNull TextView maghribTextView,
      @NonNull TextView maghribTitleTextView, @NonNull TextView sunriseTextView,
      @NonNull TextView sunriseTitleTextView) {
    this.rootView = rootView;
    this.asrTextView = asrTextView;
    this.asrTitleTextView = asrTitleTextView;
    this.dhuhrTextView = dhuhrTextView;
    this.dhuhrTitleTextView = dhuhrTitleTextView;
    this.fajrTextView = fajrTextView;
    this.fajrTitleTextView = fajrTitleTextView;
    this.ishaTextView = ishaTextView;
    this.ishaTitleTextView = ishaTitleTextView;
    this.maghribTextView = maghribTextView;
    this.maghribTitleTextView = maghribTitleTextView;
    this.sunriseTextView = sunriseTextView;
    this.sunriseTitleTextView = sunriseTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With a null parent the inflater cannot turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static ContentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is used only to
    // build the root's layout params, and the addView below does the attaching. This way the
    // inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.content_prayer_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view reaches bind whether or not it was attached, so the same lookups and checks run in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static ContentPrayerTimesBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Each failed check jumps past the return with id still holding the ID that failed. For
    // example, if fajrTextView is absent, the asr and dhuhr lookups succeed, id is left at
    // R.id.fajrTextView, and the message names that entry.
    missingId: {
      id = R.id.asrTextView;
      // findViewById searches rootView and its descendants. If a layout holds the same ID twice,
      // whichever view the search meets first is used.
      TextView asrTextView = rootView.findViewById(id);
      if (asrTextView == null) {
        break missingId;
      }

      id = R.id.asrTitleTextView;
      TextView asrTitleTextView = rootView.findViewById(id);
      if (asrTitleTextView == null) {
        break missingId;
      }

      id = R.id.dhuhrTextView;
      TextView dhuhrTextView = rootView.findViewById(id);
      if (dhuhrTextView == null) {
        break missingId;
      }

      id = R.id.dhuhrTitleTextView;
      TextView dhuhrTitleTextView = rootView.findViewById(id);
      if (dhuhrTitleTextView == null) {
        break missingId;
      }

      id = R.id.fajrTextView;
      TextView fajrTextView = rootView.findViewById(id);
      if (fajrTextView == null) {
        break missingId;
      }

      id = R.id.fajrTitleTextView;
      TextView fajrTitleTextView = rootView.findViewById(id);
      if (fajrTitleTextView == null) {
        break missingId;
      }

      id = R.id.ishaTextView;
      TextView ishaTextView = rootView.findViewById(id);
      if (ishaTextView == null) {
        break missingId;
      }

      id = R.id.ishaTitleTextView;
      TextView ishaTitleTextView = rootView.findViewById(id);
      if (ishaTitleTextView == null) {
        break missingId;
      }

      id = R.id.maghribTextView;
      TextView maghribTextView = rootView.findViewById(id);
      if (maghribTextView == null) {
        break missingId;
      }

      id = R.id.maghribTitleTextView;
      TextView maghribTitleTextView = rootView.findViewById(id);
      if (maghribTitleTextView == null) {
        break missingId;
      }

      id = R.id.sunriseTextView;
      TextView sunriseTextView = rootView.findViewById(id);
      if (sunriseTextView == null) {
        break missingId;
      }

      id = R.id.sunriseTitleTextView;
      TextView sunriseTitleTextView = rootView.findViewById(id);
      if (sunriseTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ContentPrayerTimesBinding((LinearLayout) rootView, asrTextView, asrTitleTextView,
          dhuhrTextView, dhuhrTitleTextView, fajrTextView, fajrTitleTextView, ishaTextView,
          ishaTitleTextView, maghribTextView, maghribTitleTextView, sunriseTextView,
          sunriseTitleTextView);
    }
    // Turns the numeric ID into its full resource name, so the message names the view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception. It reaches whoever called inflate or bind, and no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
