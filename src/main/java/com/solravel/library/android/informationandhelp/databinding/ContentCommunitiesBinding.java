/*
 * Binds the content_communities layout, whose root is a FlexboxLayout holding nine
 * AppCompatImageButton children, to typed fields. Callers either inflate the layout through one of
 * the inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up
 * every child by ID and only then calls the private constructor, so a built instance has all ten
 * references set. FragmentInformationBinding also calls bind on the view it finds under its
 * content_communities ID.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.solravel.library.android.informationandhelp.R;

public final class ContentCommunitiesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the child lookups searched.
   */
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * Each public button below is the child that bind found under the R.id constant of the same
   * name; all fields are final and set once in the constructor.
   */
  @NonNull
  public final AppCompatImageButton facebook;

  @NonNull
  public final AppCompatImageButton instagram;

  @NonNull
  public final AppCompatImageButton pinterest;

  @NonNull
  public final AppCompatImageButton snapchat;

  @NonNull
  public final AppCompatImageButton tiktok;

  @NonNull
  public final AppCompatImageButton twitch;

  @NonNull
  public final AppCompatImageButton twitter;

  @NonNull
  public final AppCompatImageButton vk;

  @NonNull
  public final AppCompatImageButton youtube;

  /**
   * Private, so instances come only from bind and only after every lookup has succeeded.
   */
  private ContentCommunitiesBinding(@NonNull FlexboxLayout rootView,
      @NonNull AppCompatImageButton facebook, @NonNull AppCompatImageButton instagram,
      @NonNull AppCompatImageButton pinterest, @NonNull AppCompatImageButton snapchat,
      @NonNull AppCompatImageButton tiktok, @NonNull AppCompatImageButton twitch,
      @NonNull AppCompatImageButton twitter, @NonNull AppCompatImageButton vk,
      @NonNull AppCompatImageButton youtube) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.instagram = instagram;
    this.pinterest = pinterest;
    this.snapchat = snapchat;
    this.tiktok = tiktok;
    this.twitch = twitch;
    this.twitter = twitter;
    this.vk = vk;
    this.youtube = youtube;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCommunitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCommunitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached, so a given
    // parent only supplies layout parameters for the root; the actual attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.content_communities, parent, false);
    // A true flag needs a non-null parent; the single-argument overload passes null and false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCommunitiesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so breaking out of this labelled block
    // leaves id holding the first view that was not found. The fixed order decides which ID is
    // reported when several are missing.
    missingId: {
      id = R.id.facebook;
      AppCompatImageButton facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.instagram;
      AppCompatImageButton instagram = rootView.findViewById(id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.pinterest;
      AppCompatImageButton pinterest = rootView.findViewById(id);
      if (pinterest == null) {
        break missingId;
      }

      id = R.id.snapchat;
      AppCompatImageButton snapchat = rootView.findViewById(id);
      if (snapchat == null) {
        break missingId;
      }

      id = R.id.tiktok;
      AppCompatImageButton tiktok = rootView.findViewById(id);
      if (tiktok == null) {
        break missingId;
      }

      id = R.id.twitch;
      AppCompatImageButton twitch = rootView.findViewById(id);
      if (twitch == null) {
        break missingId;
      }

      id = R.id.twitter;
      AppCompatImageButton twitter = rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.vk;
      AppCompatImageButton vk = rootView.findViewById(id);
      if (vk == null) {
        break missingId;
      }

      id = R.id.youtube;
      AppCompatImageButton youtube = rootView.findViewById(id);
      if (youtube == null) {
        break missingId;
      }

      // The cast needs rootView to be a FlexboxLayout; any other root type fails here with a
      // ClassCastException rather than through the missing-ID path.
      return new ContentCommunitiesBinding((FlexboxLayout) rootView, facebook, instagram,
          pinterest, snapchat, tiktok, twitch, twitter, vk, youtube);
    }
    // getResourceName gives the package:type/entry form; for example, if the first lookup succeeds
    // and the second fails, id holds the second ID and the message ends with its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
