/*
 * Binds the activity_dua layout: a LinearLayout root with an AdView, a toolbar view, a RadioGroup,
 * three radio buttons, a counter text view and a ViewPager2. bind walks adView,
 * appbarlayout_toolbar, arabicRadioButton, counter, group, pager, phoneticRadioButton and
 * translationRadioButton in that order. Along the way it wraps the toolbar view in an
 * AppbarlayoutToolbarBinding and reuses the root as mainLayout. The first lookup that returns null
 * stops the walk and raises a NullPointerException naming that id, so every field of a returned
 * binding is set.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.calberex.app.android.ramadan.R;

public final class ActivityDuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppbarlayoutToolbarBinding appbarlayoutToolbar;

  /**
   * Found anywhere under the root; bind does not check that it sits inside group.
   */
  @NonNull
  public final RadioButton arabicRadioButton;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RadioGroup group;

  /**
   * Same view as rootView, taken without a lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RadioButton phoneticRadioButton;

  @NonNull
  public final RadioButton translationRadioButton;

  private ActivityDuaBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppbarlayoutToolbarBinding appbarlayoutToolbar,
      @NonNull RadioButton arabicRadioButton, @NonNull TextView counter,
      @NonNull RadioGroup group, @NonNull LinearLayout mainLayout, @NonNull ViewPager2 pager,
      @NonNull RadioButton phoneticRadioButton, @NonNull RadioButton translationRadioButton) {
    this.rootView = rootView;
    this.adView = adView;
    this.appbarlayoutToolbar = appbarlayoutToolbar;
    this.arabicRadioButton = arabicRadioButton;
    this.counter = counter;
    this.group = group;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.phoneticRadioButton = phoneticRadioButton;
    this.translationRadioButton = translationRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root not attached to any parent, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. The view is added below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaBinding bind(@NonNull View rootView) {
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

      id = R.id.arabicRadioButton;
      // A view with this id that is not a RadioButton throws ClassCastException here rather than
      // the missing-view error.
      RadioButton arabicRadioButton = (RadioButton) rootView.findViewById(id);
      if (arabicRadioButton == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = (TextView) rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.group;
      RadioGroup group = (RadioGroup) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // Cast without an id, so id still holds R.id.group until pager is looked up.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.phoneticRadioButton;
      RadioButton phoneticRadioButton = (RadioButton) rootView.findViewById(id);
      if (phoneticRadioButton == null) {
        break missingId;
      }

      id = R.id.translationRadioButton;
      RadioButton translationRadioButton = (RadioButton) rootView.findViewById(id);
      if (translationRadioButton == null) {
        break missingId;
      }

      return new ActivityDuaBinding((LinearLayout) rootView, adView, binding_appbarlayoutToolbar,
          arabicRadioButton, counter, group, mainLayout, pager, phoneticRadioButton,
          translationRadioButton);
    }
    // For example, if translationRadioButton is the only view missing, all seven earlier lookups
    // pass and the message names translationRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
