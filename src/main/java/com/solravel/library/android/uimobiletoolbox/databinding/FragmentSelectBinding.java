/*
 * Wraps an inflated fragment_select layout so the animation view and the list are held as fields.
 * inflate builds the view tree and passes its root to bind, which checks each required id in turn
 * and throws, naming the first view not found.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solravel.library.android.uimobiletoolbox.R;

/**
 * Binding for the fragment_select layout: the optional header animation above the list of values.
 */
public final class FragmentSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animationView;

  public final RecyclerView recyclerView;

  private FragmentSelectBinding(ConstraintLayout rootView, LottieAnimationView animationView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only then added when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectBinding bind(View rootView) {
    int id;
    // Lookups run in order; if animationView is absent, id keeps its id and recyclerView is never
    // looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires fragment_select's root to be a ConstraintLayout.
      return new FragmentSelectBinding((ConstraintLayout) rootView, animationView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
