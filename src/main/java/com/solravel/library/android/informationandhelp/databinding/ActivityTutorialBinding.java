/*
 * Binds the activity_tutorial layout, whose LinearLayout root must contain a Button with id next
 * and a ViewPager with id pager. inflate creates the layout, and bind looks both up, throwing
 * NullPointerException with the resource name of the first one absent.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solravel.library.android.informationandhelp.R;

public final class ActivityTutorialBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button next;

  public final ViewPager pager;

  private ActivityTutorialBinding(LinearLayout rootView, Button next,
      ViewPager pager) {
    this.rootView = rootView;
    this.next = next;
    this.pager = pager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTutorialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout parameters; attachment is done here by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  public static ActivityTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTutorialBinding bind(View rootView) {
    int id;
    // next is checked before pager, so if both are missing the message names next.
    missingId: {
      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((LinearLayout) rootView, next, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
