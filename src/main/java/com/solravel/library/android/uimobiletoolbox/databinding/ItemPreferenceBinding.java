/*
 * Binds the preference row layout and gives typed access to its root ConstraintLayout, an icon
 * image view, and title, detail and value text views. inflate creates the tree and hands it to
 * bind. bind finds the four children by id and constructs the binding only when none is null;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.uimobiletoolbox.R;

public final class ItemPreferenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final TextView textViewDetail;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView textViewValue;

    private ItemPreferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewIcon, @NonNull TextView textViewDetail,
            @NonNull TextView textViewTitle, @NonNull TextView textViewValue) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.textViewDetail = textViewDetail;
        this.textViewTitle = textViewTitle;
        this.textViewValue = textViewValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not derived
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the layout's own root (attachToRoot false) keeps it as the binding root. The
        // parent, if any, only shapes its layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreferenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = rootView.findViewById(id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.text_view_detail;
            TextView textViewDetail = rootView.findViewById(id);
            if (textViewDetail == null) {
                break missingId;
            }

            id = R.id.text_view_title;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.text_view_value;
            TextView textViewValue = rootView.findViewById(id);
            if (textViewValue == null) {
                break missingId;
            }

            // The root view itself must be a ConstraintLayout, or this cast throws.
            return new ItemPreferenceBinding((ConstraintLayout) rootView, imageViewIcon,
                    textViewDetail, textViewTitle, textViewValue);
        }
        // After a break, id names the first missing child in lookup order (icon, detail, title,
        // value), so a row lacking both detail and value reports text_view_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
