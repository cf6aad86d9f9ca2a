/*
 * Binds the fragment_debug layout: a root LinearLayout with three buttons (alarm, channel, fajr),
 * a text view beside each, and a separate logs text view. inflate creates the tree, and bind
 * checks each of the seven children in turn. The instance is built only when all are present, so
 * fragment code can use the public fields without null checks.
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

public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buttons and text views come in pairs: alarmButton with alarmView, channelButton with
   * channelView, and fajrButton with fajrTextView. logsTextView has no button.
   */
  @NonNull
  public final Button alarmButton;

  @NonNull
  public final TextView alarmView;

  @NonNull
  public final Button channelButton;

  @NonNull
  public final TextView channelView;

  @NonNull
  public final Button fajrButton;

  @NonNull
  public final TextView fajrTextView;

  @NonNull
  public final TextView logsTextView;

  private FragmentDebugBinding(@NonNull LinearLayout rootView, @NonNull Button alarmButton,
      @NonNull TextView alarmView, @NonNull Button channelButton, @NonNull TextView channelView,
      @NonNull Button fajrButton, @NonNull TextView fajrTextView, @NonNull TextView logsTextView) {
    this.rootView = rootView;
    this.alarmButton = alarmButton;
    this.alarmView = alarmView;
    this.channelButton = channelButton;
    this.channelView = channelView;
    this.fajrButton = fajrButton;
    this.fajrTextView = fajrTextView;
    this.logsTextView = logsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater returns the layout root in every case. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // For example, if logsTextView alone is absent, the first six lookups succeed, and the last
    // check breaks out with id at R.id.logsTextView.
    missingId: {
      id = R.id.alarmButton;
      Button alarmButton = rootView.findViewById(id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.alarmView;
      // The generic findViewById casts on assignment, so a non-TextView with this ID raises
      // ClassCastException here rather than taking the missing-ID path.
      TextView alarmView = rootView.findViewById(id);
      if (alarmView == null) {
        break missingId;
      }

      id = R.id.channelButton;
      Button channelButton = rootView.findViewById(id);
      if (channelButton == null) {
        break missingId;
      }

      id = R.id.channelView;
      TextView channelView = rootView.findViewById(id);
      if (channelView == null) {
        break missingId;
      }

      id = R.id.fajrButton;
      Button fajrButton = rootView.findViewById(id);
      if (fajrButton == null) {
        break missingId;
      }

      id = R.id.fajrTextView;
      TextView fajrTextView = rootView.findViewById(id);
      if (fajrTextView == null) {
        break missingId;
      }

      id = R.id.logsTextView;
      TextView logsTextView = rootView.findViewById(id);
      if (logsTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root cast requires the layout
      // to start with a LinearLayout.
      return new FragmentDebugBinding((LinearLayout) rootView, alarmButton, alarmView, channelButton,
          channelView, fajrButton, fajrTextView, logsTextView);
    }
    // getResourceName gives the full package, type and entry name of the ID, which identifies the
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
