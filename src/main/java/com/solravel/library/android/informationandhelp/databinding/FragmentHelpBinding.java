/*
 * Binds the fragment_help layout, a LinearLayout root holding one PreferenceHeader and four
 * PreferenceButton views, to typed fields. Callers inflate the layout or pass an existing view to
 * bind. bind finds each child by ID in alphabetical ID order and constructs the binding only when
 * all five are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.components.PreferenceButton;
import com.solravel.library.android.informationandhelp.components.PreferenceHeader;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons and the header are this library's own components. Because findViewById's return
   * type is generic, a view of another class under one of these IDs fails with ClassCastException
   * at the assignment in bind.
   */
  @NonNull
  public final PreferenceButton askAQuestionButton;

  @NonNull
  public final PreferenceButton communityButton;

  @NonNull
  public final PreferenceButton faqButton;

  @NonNull
  public final PreferenceHeader helpCategoryHeader;

  @NonNull
  public final PreferenceButton tutorialButton;

  /**
   * Four parameters share the type PreferenceButton, so the argument order in bind must match this
   * list for each field to get its own view.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView,
      @NonNull PreferenceButton askAQuestionButton, @NonNull PreferenceButton communityButton,
      @NonNull PreferenceButton faqButton, @NonNull PreferenceHeader helpCategoryHeader,
      @NonNull PreferenceButton tutorialButton) {
    this.rootView = rootView;
    this.askAQuestionButton = askAQuestionButton;
    this.communityButton = communityButton;
    this.faqButton = faqButton;
    this.helpCategoryHeader = helpCategoryHeader;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here because attachToRoot is false;
    // attaching happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so on a break it still holds the ID that returned null. A
    // layout lacking both faqButton and tutorialButton reports faqButton.
    missingId: {
      id = R.id.askAQuestionButton;
      PreferenceButton askAQuestionButton = rootView.findViewById(id);
      if (askAQuestionButton == null) {
        break missingId;
      }

      id = R.id.communityButton;
      PreferenceButton communityButton = rootView.findViewById(id);
      if (communityButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      PreferenceButton faqButton = rootView.findViewById(id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.helpCategoryHeader;
      PreferenceHeader helpCategoryHeader = rootView.findViewById(id);
      if (helpCategoryHeader == null) {
        break missingId;
      }

      id = R.id.tutorialButton;
      PreferenceButton tutorialButton = rootView.findViewById(id);
      if (tutorialButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentHelpBinding((LinearLayout) rootView, askAQuestionButton, communityButton,
          faqButton, helpCategoryHeader, tutorialButton);
    }
    // The numeric ID becomes its package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
