/*
 * Binds the fragment_change_location layout to typed fields: a LinearLayout root with automatic
 * and manual buttons, a MapView and a RecyclerView. inflate builds the tree and passes it to bind,
 * which looks each view up by id in turn and builds the binding only when all four are found. A
 * missing view ends the search at once with a NullPointerException naming that view's id.
 */
package com.calberex.lib.android.prayetimes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.calberex.lib.android.prayetimes.R;

public final class FragmentChangeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button automaticButton;

  @NonNull
  public final Button manualButton;

  /**
   * The field name matches the all-lowercase id mapview exactly, so both spellings are needed when
   * editing the layout.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentChangeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button automaticButton, @NonNull Button manualButton, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.automaticButton = automaticButton;
    this.manualButton = manualButton;
    this.mapview = mapview;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout parameters while the binding does the
    // attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeLocationBinding bind(@NonNull View rootView) {
    int id;
    // The order is automaticButton, manualButton, mapview, recyclerView; if several are missing,
    // the first in this order is the one reported.
    missingId: {
      id = R.id.automaticButton;
      Button automaticButton = rootView.findViewById(id);
      if (automaticButton == null) {
        break missingId;
      }

      id = R.id.manualButton;
      Button manualButton = rootView.findViewById(id);
      if (manualButton == null) {
        break missingId;
      }

      id = R.id.mapview;
      // findViewById returns the type declared on the left, so a view with this id that is not a
      // MapView throws ClassCastException.
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentChangeLocationBinding((LinearLayout) rootView, automaticButton,
          manualButton, mapview, recyclerView);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
