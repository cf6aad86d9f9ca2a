/*
 * Binds the preference-switch row layout and exposes its root ConstraintLayout with an icon, a
 * Switch, and title and detail text views. inflate creates the tree and passes it to bind. bind
 * finds the children in the order icon, switch, detail, title and constructs the binding only when
 * all four exist. The first missing child stops the lookups and is reported by resource name in a
 * NullPointerException.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.uimobiletoolbox.R;

public final class ItemPreferenceSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final Switch switchView;

    @NonNull
    public final TextView textViewDetail;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private, so only bind creates instances, and only with views it has already null-checked.
     */
    private ItemPreferenceSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewIcon, @NonNull Switch switchView,
            @NonNull TextView textViewDetail, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.switchView = switchView;
        this.textViewDetail = textViewDetail;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. attachToRoot false makes inflate return the
        // row's root, which is then added by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_preference_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreferenceSwitchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = rootView.findViewById(id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.switchView;
            Switch switchView = rootView.findViewById(id);
            if (switchView == null) {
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

            // The cast demands a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new ItemPreferenceSwitchBinding((ConstraintLayout) rootView, imageViewIcon,
                    switchView, textViewDetail, textViewTitle);
        }
        // If the Switch is absent, id is R.id.switchView when the break happens, so that name is
        // reported and the detail and title lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
