/*
 * Gives typed access to the views of the activity_alarm layout. inflate builds the layout and
 * always ends in bind, which looks up ten child views by id in a fixed order and stores them, with
 * the root, in final fields. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a returned binding never holds a null view.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class ActivityAlarmBinding implements ViewBinding {
  /**
   * The layout's top view itself, cast to ConstraintLayout in bind; a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmImageView;

  @NonNull
  public final ImageView cityImageView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final TextView clockTextView;

  /**
   * Looked up by id rather than taken from the root, unlike rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final TextView timeTextView;

  private ActivityAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmImageView, @NonNull ImageView cityImageView,
      @NonNull TextView cityTextView, @NonNull TextView clockTextView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView countryImageView,
      @NonNull TextView countryTextView, @NonNull TextView nameTextView,
      @NonNull Button stopButton, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.alarmImageView = alarmImageView;
    this.cityImageView = cityImageView;
    this.cityTextView = cityTextView;
    this.clockTextView = clockTextView;
    this.constraintLayout = constraintLayout;
    this.countryImageView = countryImageView;
    this.countryTextView = countryTextView;
    this.nameTextView = nameTextView;
    this.stopButton = stopButton;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below. The parent is
    // still passed so the root's layout params are built for it, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets each failed check jump straight to the error path below, skipping every view
    // after it.
    missingId: {
      id = R.id.alarmImageView;
      ImageView alarmImageView = (ImageView) rootView.findViewById(id);
      if (alarmImageView == null) {
        break missingId;
      }

      id = R.id.cityImageView;
      ImageView cityImageView = (ImageView) rootView.findViewById(id);
      if (cityImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = (TextView) rootView.findViewById(id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.clockTextView;
      TextView clockTextView = (TextView) rootView.findViewById(id);
      if (clockTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countryImageView;
      ImageView countryImageView = (ImageView) rootView.findViewById(id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.countryTextView;
      TextView countryTextView = (TextView) rootView.findViewById(id);
      if (countryTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = (Button) rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ActivityAlarmBinding((ConstraintLayout) rootView, alarmImageView, cityImageView,
          cityTextView, clockTextView, constraintLayout, countryImageView, countryTextView,
          nameTextView, stopButton, timeTextView);
    }
    // id still holds the failed lookup; for example, a missing stopButton leaves R.id.stopButton
    // here, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
