/*
 * Wraps the activity_alarm_unlock layout, whose LinearLayout root holds a stop button and one text
 * view. inflate creates the view tree and passes it to bind. bind finds buttonStop, then
 * textView1, and returns a binding, or throws a NullPointerException naming the first id not
 * found.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class ActivityAlarmUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStop;

  @NonNull
  public final TextView textView1;

  private ActivityAlarmUnlockBinding(@NonNull LinearLayout rootView, @NonNull Button buttonStop,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.buttonStop = buttonStop;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_unlock, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmUnlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonStop;
      Button buttonStop = (Button) rootView.findViewById(id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose top view is not a LinearLayout throws
      // ClassCastException.
      return new ActivityAlarmUnlockBinding((LinearLayout) rootView, buttonStop, textView1);
    }
    // If buttonStop is missing, textView1 is never looked up and the message names buttonStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
