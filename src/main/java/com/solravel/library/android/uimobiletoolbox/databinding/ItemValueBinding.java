/*
 * Binds the value row layout and exposes its root ConstraintLayout, an icon image view, a second
 * image view named imageViewSelected, and title and detail text views. inflate creates the tree
 * and hands it to bind. bind resolves the four children by id in order and constructs the binding
 * only when every lookup succeeds. The first failed lookup ends bind with a NullPointerException
 * naming that view's resource.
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

public final class ItemValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final ImageView imageViewSelected;

    @NonNull
    public final TextView textViewDetail;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private, so each instance comes from bind with all four child views already found.
     */
    private ItemValueBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewIcon, @NonNull ImageView imageViewSelected,
            @NonNull TextView textViewDetail, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.imageViewSelected = imageViewSelected;
        this.textViewDetail = textViewDetail;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's root itself. A given parent only
        // shapes its layout params, and attachToParent true needs that parent to be non-null for
        // addView.
        View root = inflater.inflate(R.layout.item_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemValueBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = rootView.findViewById(id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.image_view_selected;
            ImageView imageViewSelected = rootView.findViewById(id);
            if (imageViewSelected == null) {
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

            // Requires the root to be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ItemValueBinding((ConstraintLayout) rootView, imageViewIcon,
                    imageViewSelected, textViewDetail, textViewTitle);
        }
        // id keeps the value of the lookup that broke out. A row missing image_view_selected
        // reports that name, because it is checked second and the detail and title lookups are
        // skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
