/*
 * Wraps the content_information layout, whose root is itself a BottomSheetLayout, so there are no
 * child lookups: inflate builds the view and bind only checks and casts it. getRoot and the
 * bottomsheet field return the same object.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.solravel.library.android.informationandhelp.R;

public final class ContentInformationBinding implements ViewBinding {
  @NonNull
  private final BottomSheetLayout rootView;

  @NonNull
  public final BottomSheetLayout bottomsheet;

  private ContentInformationBinding(@NonNull BottomSheetLayout rootView,
      @NonNull BottomSheetLayout bottomsheet) {
    this.rootView = rootView;
    this.bottomsheet = bottomsheet;
  }

  @Override
  @NonNull
  public BottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a parent only supplies layout parameters; addView attaches the
    // view when the flag is set, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.content_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInformationBinding bind(@NonNull View rootView) {
    // Enforces the annotation at run time and names the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a BottomSheetLayout; one reference
    // serves as both root and field.
    BottomSheetLayout bottomsheet = (BottomSheetLayout) rootView;

    return new ContentInformationBinding((BottomSheetLayout) rootView, bottomsheet);
  }
}
