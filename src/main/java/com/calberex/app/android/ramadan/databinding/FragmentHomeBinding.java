/*
 * Keeps typed references to every view in the fragment_home layout, looked up once by id so
 * callers read fields instead of searching the view tree. Either inflate overload parses the
 * layout and hands its root to bind. bind looks up each required view in a fixed order, wraps the
 * nested content_prayer_times view in a ContentPrayerTimesBinding, and builds the object only when
 * every lookup succeeds. The first absent view stops binding with a NullPointerException naming
 * that id. The layout root must be a LinearLayout because bind casts it.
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

import com.google.android.gms.ads.AdView;
import com.calberex.app.android.ramadan.R;

/**
 * All fields are final and set once by the private constructor, so an instance is made only
 * through inflate or bind and never points at different views later.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton alarmImageButton;

  @NonNull
  public final TextView alarmLabelTextView;

  @NonNull
  public final TextView alarmTimeTextView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Views inside the content_prayer_times layout are reached through this nested binding, not
   * through fields of this class.
   */
  @NonNull
  public final ContentPrayerTimesBinding contentPrayerTimes;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView datePrimaryView;

  @NonNull
  public final TextView dateSecondaryView;

  @NonNull
  public final ImageButton downDateButton;

  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final ImageButton iftarImageButton;

  @NonNull
  public final ImageView iftarImageView;

  @NonNull
  public final TextView iftarTimeTextView;

  @NonNull
  public final TextView missedTextView;

  @NonNull
  public final ImageButton sahurImageButton;

  @NonNull
  public final ImageView sahurImageView;

  @NonNull
  public final TextView sahurTimeTextView;

  @NonNull
  public final ImageButton upDateButton;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull ImageButton alarmImageButton, @NonNull TextView alarmLabelTextView,
      @NonNull TextView alarmTimeTextView, @NonNull TextView cityTextView,
      @NonNull ContentPrayerTimesBinding contentPrayerTimes, @NonNull TextView countryTextView,
      @NonNull TextView datePrimaryView, @NonNull TextView dateSecondaryView,
      @NonNull ImageButton downDateButton, @NonNull LinearLayout homeView,
      @NonNull ImageButton iftarImageButton, @NonNull ImageView iftarImageView,
      @NonNull TextView iftarTimeTextView, @NonNull TextView missedTextView,
      @NonNull ImageButton sahurImageButton, @NonNull ImageView sahurImageView,
      @NonNull TextView sahurTimeTextView, @NonNull ImageButton upDateButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.alarmImageButton = alarmImageButton;
    this.alarmLabelTextView = alarmLabelTextView;
    this.alarmTimeTextView = alarmTimeTextView;
    this.cityTextView = cityTextView;
    this.contentPrayerTimes = contentPrayerTimes;
    this.countryTextView = countryTextView;
    this.datePrimaryView = datePrimaryView;
    this.dateSecondaryView = dateSecondaryView;
    this.downDateButton = downDateButton;
    this.homeView = homeView;
    this.iftarImageButton = iftarImageButton;
    this.iftarImageView = iftarImageView;
    this.iftarTimeTextView = iftarTimeTextView;
    this.missedTextView = missedTextView;
    this.sahurImageButton = sahurImageButton;
    this.sahurImageView = sahurImageView;
    this.sahurTimeTextView = sahurTimeTextView;
    this.upDateButton = upDateButton;
  }

  /**
   * Returns the exact view bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes in the XML get no LayoutParams built from
   * them; the caller sets params when it adds the view somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are built from the XML root's layout_ attributes.
    // Attachment is done separately because inflating with attach set to true returns the parent
    // instead of the layout root, and bind needs the layout root.
    View root = layoutInflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including a root inflated elsewhere; it does
   * no inflation itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that was not
    // found. Only that first gap is reported, even if several views are absent.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.alarmImageButton;
      ImageButton alarmImageButton = rootView.findViewById(id);
      if (alarmImageButton == null) {
        break missingId;
      }

      id = R.id.alarmLabelTextView;
      TextView alarmLabelTextView = rootView.findViewById(id);
      if (alarmLabelTextView == null) {
        break missingId;
      }

      id = R.id.alarmTimeTextView;
      TextView alarmTimeTextView = rootView.findViewById(id);
      if (alarmTimeTextView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = rootView.findViewById(id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.content_prayer_times;
      // Kept as a plain View because this class only needs to know it exists before handing it to
      // the nested binding.
      View content_prayer_times = rootView.findViewById(id);
      if (content_prayer_times == null) {
        break missingId;
      }
      ContentPrayerTimesBinding contentPrayerTimes = ContentPrayerTimesBinding.bind(content_prayer_times);

      id = R.id.countryTextView;
      TextView countryTextView = rootView.findViewById(id);
      if (countryTextView == null) {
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

      id = R.id.downDateButton;
      ImageButton downDateButton = rootView.findViewById(id);
      if (downDateButton == null) {
        break missingId;
      }

      id = R.id.homeView;
      LinearLayout homeView = rootView.findViewById(id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.iftarImageButton;
      ImageButton iftarImageButton = rootView.findViewById(id);
      if (iftarImageButton == null) {
        break missingId;
      }

      id = R.id.iftarImageView;
      ImageView iftarImageView = rootView.findViewById(id);
      if (iftarImageView == null) {
        break missingId;
      }

      id = R.id.iftarTimeTextView;
      TextView iftarTimeTextView = rootView.findViewById(id);
      if (iftarTimeTextView == null) {
        break missingId;
      }

      id = R.id.missedTextView;
      TextView missedTextView = rootView.findViewById(id);
      if (missedTextView == null) {
        break missingId;
      }

      id = R.id.sahurImageButton;
      ImageButton sahurImageButton = rootView.findViewById(id);
      if (sahurImageButton == null) {
        break missingId;
      }

      id = R.id.sahurImageView;
      ImageView sahurImageView = rootView.findViewById(id);
      if (sahurImageView == null) {
        break missingId;
      }

      id = R.id.sahurTimeTextView;
      TextView sahurTimeTextView = rootView.findViewById(id);
      if (sahurTimeTextView == null) {
        break missingId;
      }

      id = R.id.upDateButton;
      ImageButton upDateButton = rootView.findViewById(id);
      if (upDateButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast then requires the root
      // itself to be a LinearLayout; any other type raises a ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, adView, alarmImageButton,
          alarmLabelTextView, alarmTimeTextView, cityTextView, contentPrayerTimes, countryTextView,
          datePrimaryView, dateSecondaryView, downDateButton, homeView, iftarImageButton,
          iftarImageView, iftarTimeTextView, missedTextView, sahurImageButton, sahurImageView,
          sahurTimeTextView, upDateButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // cityTextView is absent, id still holds that view's id here and the message ends in
    // id/cityTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
