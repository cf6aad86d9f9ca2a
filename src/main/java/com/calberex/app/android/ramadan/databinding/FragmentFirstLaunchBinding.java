/*
 * Binds the fragment_first_launch layout, whose root is a ConstraintLayout holding an automatic
 * button, a manual button and a text view. inflate creates the tree and passes it to bind. bind
 * finds the three children in order and builds the instance only if none is missing, reporting the
 * first absent ID otherwise.
 */
package com.calberex.app.android.ramadan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberex.app.android.ramadan.R;

public final class FragmentFirstLaunchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton while manualButton is a plain Button. The assignment in bind
   * therefore fails with ClassCastException if the view with this ID is not an AppCompatButton.
   */
  @NonNull
  public final AppCompatButton automaticButton;

  @NonNull
  public final Button manualButton;

  @NonNull
  public final TextView textView2;

  private FragmentFirstLaunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton automaticButton, @NonNull Button manualButton,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.automaticButton = automaticButton;
    this.manualButton = manualButton;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached because attach is false. The parent, if any, only
    // informs its layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_first_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstLaunchBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // If manualButton and textView2 were both missing, only manualButton would be named, since the
    // block exits at the first failure.
    missingId: {
      id = R.id.automaticButton;
      AppCompatButton automaticButton = rootView.findViewById(id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.manualButton;
      Button manualButton = rootView.findViewById(id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this cast requires a ConstraintLayout root, and
      // getRoot() returns that type.
      return new FragmentFirstLaunchBinding((ConstraintLayout) rootView, automaticButton,
          manualButton, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
