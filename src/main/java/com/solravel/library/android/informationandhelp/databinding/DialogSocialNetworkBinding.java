/*
 * Binds the dialog_social_network layout, a ConstraintLayout root with a description text view, an
 * image view and nine image buttons, to typed fields. Both inflate overloads end in bind. bind
 * looks up all eleven children in a fixed order and calls the private constructor only when each
 * one is present, so every public field of a built instance is non-null. A missing child stops the
 * lookups and raises a NullPointerException carrying that child's resource name.
 */
package com.solravel.library.android.informationandhelp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.informationandhelp.R;

public final class DialogSocialNetworkBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * The nine buttons use the same R.id constants as ContentCommunitiesBinding, so both layouts'
   * buttons are found under identical IDs.
   */
  @NonNull
  public final AppCompatImageButton facebook;

  @NonNull
  public final ImageView imageView;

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
   * Nine parameters share the type AppCompatImageButton, so the argument order in bind must match
   * this list; the compiler cannot tell two swapped buttons apart.
   */
  private DialogSocialNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatImageButton facebook,
      @NonNull ImageView imageView, @NonNull AppCompatImageButton instagram,
      @NonNull AppCompatImageButton pinterest, @NonNull AppCompatImageButton snapchat,
      @NonNull AppCompatImageButton tiktok, @NonNull AppCompatImageButton twitch,
      @NonNull AppCompatImageButton twitter, @NonNull AppCompatImageButton vk,
      @NonNull AppCompatImageButton youtube) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.facebook = facebook;
    this.imageView = imageView;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so a parent only lends layout parameters; addView attaches
    // the view when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id. For example, if descriptionTextView and facebook are
    // found but imageView is missing, the block exits with id equal to R.id.imageView and the
    // constructor is never reached.
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.facebook;
      AppCompatImageButton facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new DialogSocialNetworkBinding((ConstraintLayout) rootView, descriptionTextView,
          facebook, imageView, instagram, pinterest, snapchat, tiktok, twitch, twitter, vk,
          youtube);
    }
    // Converts the ID of the first missing view into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
