/*
 * Binds the bottom_sheet_legal_notices layout, a LinearLayoutCompat root holding one
 * PreferenceHeader and seven PreferenceButton entries. inflate creates the view tree and passes it
 * to bind. bind fetches each child by id in a fixed order and either returns a binding with all of
 * them or throws NullPointerException naming the first missing id. Callers reach the entries
 * through the public final fields and the root through getRoot.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.components.PreferenceButton;
import com.solravel.library.android.informationandhelp.components.PreferenceHeader;

public final class BottomSheetLegalNoticesBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  public final LinearLayoutCompat bottomSheetLayout;

  public final PreferenceButton cookies;

  public final PreferenceButton copyright;

  public final PreferenceButton disclaimer;

  public final PreferenceButton information;

  public final PreferenceButton legalFaq;

  public final PreferenceHeader legalNoticesCategory;

  public final PreferenceButton privacy;

  public final PreferenceButton terms;

  private BottomSheetLegalNoticesBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat bottomSheetLayout, PreferenceButton cookies,
      PreferenceButton copyright, PreferenceButton disclaimer,
      PreferenceButton information, PreferenceButton legalFaq,
      PreferenceHeader legalNoticesCategory, PreferenceButton privacy,
      PreferenceButton terms) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cookies = cookies;
    this.copyright = copyright;
    this.disclaimer = disclaimer;
    this.information = information;
    this.legalFaq = legalFaq;
    this.legalNoticesCategory = legalNoticesCategory;
    this.privacy = privacy;
    this.terms = terms;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static BottomSheetLegalNoticesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters; attaching
   * happens by addView afterwards, and attachToParent true with a null parent throws
   * NullPointerException.
   */
  public static BottomSheetLegalNoticesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_legal_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetLegalNoticesBinding bind(View rootView) {
    int id;
    // The root cast runs before any lookup, so a root of another type throws ClassCastException
    // before any id is checked.
    missingId: {
      // The root view itself is the bottom sheet layout
      LinearLayoutCompat bottomSheetLayout = (LinearLayoutCompat) rootView;

      id = R.id.cookies;
      PreferenceButton cookies = rootView.findViewById(id);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.copyright;
      PreferenceButton copyright = rootView.findViewById(id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      PreferenceButton disclaimer = rootView.findViewById(id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.information;
      PreferenceButton information = rootView.findViewById(id);
      if (information == null) {
        break missingId;
      }

      id = R.id.legalFaq;
      PreferenceButton legalFaq = rootView.findViewById(id);
      if (legalFaq == null) {
        break missingId;
      }

      id = R.id.legalNoticesCategory;
      // The header is the only lookup typed PreferenceHeader; a view with this id of another type
      // fails the assignment with ClassCastException.
      PreferenceHeader legalNoticesCategory = rootView.findViewById(id);
      if (legalNoticesCategory == null) {
        break missingId;
      }

      id = R.id.privacy;
      PreferenceButton privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.terms;
      PreferenceButton terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      return new BottomSheetLegalNoticesBinding((LinearLayoutCompat) rootView, bottomSheetLayout,
          cookies, copyright, disclaimer, information, legalFaq, legalNoticesCategory, privacy,
          terms);
    }
    // Reached only through a break; getResourceName converts the saved id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
