/*
 * Binds the fragment_information layout, a NestedScrollView root, to typed fields for its headers,
 * buttons, an AboutAppComponent and a nested ContentCommunitiesBinding. bind looks each child up
 * by ID. For the communities block it finds one view and hands it to
 * ContentCommunitiesBinding.bind, so that block's nine buttons are reached through the nested
 * binding's fields rather than directly. Construction happens only after every lookup succeeds, so
 * each public field of an instance is set.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;
import com.solravel.library.android.informationandhelp.components.AboutAppComponent;
import com.solravel.library.android.informationandhelp.components.PreferenceButton;
import com.solravel.library.android.informationandhelp.components.PreferenceHeader;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * The view that bind searched, cast to NestedScrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PreferenceButton about;

  @NonNull
  public final PreferenceButton aboutApp;

  @NonNull
  public final AboutAppComponent aboutAppBox;

  @NonNull
  public final PreferenceHeader aboutCategory;

  @NonNull
  public final PreferenceButton contact;

  /**
   * Not a view but a binding over the view found at R.id.content_communities; its buttons are
   * reached through this object, and its FlexboxLayout through its getRoot.
   */
  @NonNull
  public final ContentCommunitiesBinding contentCommunities;

  @NonNull
  public final PreferenceHeader generalCategory;

  @NonNull
  public final PreferenceButton legalNotices;

  @NonNull
  public final PreferenceHeader legalNoticesCategory;

  @NonNull
  public final PreferenceButton share;

  @NonNull
  public final PreferenceHeader shareCategory;

  @NonNull
  public final PreferenceButton store;

  @NonNull
  public final PreferenceHeader subscribeCategory;

  /**
   * The constructor takes many PreferenceButton and PreferenceHeader parameters in alphabetical
   * order, so the argument list in bind must keep that same order for each field to get its own
   * view.
   */
  private FragmentInformationBinding(@NonNull NestedScrollView rootView,
      @NonNull PreferenceButton about, @NonNull PreferenceButton aboutApp,
      @NonNull AboutAppComponent aboutAppBox, @NonNull PreferenceHeader aboutCategory,
      @NonNull PreferenceButton contact, @NonNull ContentCommunitiesBinding contentCommunities,
      @NonNull PreferenceHeader generalCategory, @NonNull PreferenceButton legalNotices,
      @NonNull PreferenceHeader legalNoticesCategory, @NonNull PreferenceButton share,
      @NonNull PreferenceHeader shareCategory, @NonNull PreferenceButton store,
      @NonNull PreferenceHeader subscribeCategory) {
    this.rootView = rootView;
    this.about = about;
    this.aboutApp = aboutApp;
    this.aboutAppBox = aboutAppBox;
    this.aboutCategory = aboutCategory;
    this.contact = contact;
    this.contentCommunities = contentCommunities;
    this.generalCategory = generalCategory;
    this.legalNotices = legalNotices;
    this.legalNoticesCategory = legalNoticesCategory;
    this.share = share;
    this.shareCategory = shareCategory;
    this.store = store;
    this.subscribeCategory = subscribeCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a parent only lends layout parameters; addView attaches
    // the view when the flag is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break reports the view that was null. The order
    // is alphabetical by ID, with the communities block checked between contact and
    // generalCategory.
    missingId: {
      id = R.id.about;
      PreferenceButton about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.aboutApp;
      PreferenceButton aboutApp = rootView.findViewById(id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.aboutAppBox;
      AboutAppComponent aboutAppBox = rootView.findViewById(id);
      if (aboutAppBox == null) {
        break missingId;
      }

      id = R.id.aboutCategory;
      PreferenceHeader aboutCategory = rootView.findViewById(id);
      if (aboutCategory == null) {
        break missingId;
      }

      id = R.id.contact;
      PreferenceButton contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      // The communities block is found here as a single untyped View; a null result takes the same
      // missing-ID path as the other lookups.
      id = R.id.content_communities;
      View contentCommunities = rootView.findViewById(id);
      if (contentCommunities == null) {
        break missingId;
      }
      // The nested bind runs its own nine lookups and throws its own exception, so a missing
      // button inside the block is reported under that button's ID, not content_communities, and
      // the lookups below are skipped. It also casts the found view to FlexboxLayout.
      ContentCommunitiesBinding binding_contentCommunities = ContentCommunitiesBinding.bind(contentCommunities);

      id = R.id.generalCategory;
      PreferenceHeader generalCategory = rootView.findViewById(id);
      if (generalCategory == null) {
        break missingId;
      }

      id = R.id.legalNotices;
      PreferenceButton legalNotices = rootView.findViewById(id);
      if (legalNotices == null) {
        break missingId;
      }

      id = R.id.legalNoticesCategory;
      PreferenceHeader legalNoticesCategory = rootView.findViewById(id);
      if (legalNoticesCategory == null) {
        break missingId;
      }

      id = R.id.share;
      PreferenceButton share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareCategory;
      PreferenceHeader shareCategory = rootView.findViewById(id);
      if (shareCategory == null) {
        break missingId;
      }

      id = R.id.store;
      PreferenceButton store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.subscribeCategory;
      PreferenceHeader subscribeCategory = rootView.findViewById(id);
      if (subscribeCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new FragmentInformationBinding((NestedScrollView) rootView, about, aboutApp,
          aboutAppBox, aboutCategory, contact, binding_contentCommunities, generalCategory,
          legalNotices, legalNoticesCategory, share, shareCategory, store, subscribeCategory);
    }
    // id names the lookup in this method that returned null; failures inside the nested bind throw
    // before reaching this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
