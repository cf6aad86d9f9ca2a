/*
 * Binds the preference header layout, whose root ConstraintLayout holds a single title text view.
 * inflate hands the new tree to bind, which needs no labelled block because only one lookup can
 * fail.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solravel.library.android.uimobiletoolbox.R;

public final class ItemPreferenceHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    private ItemPreferenceHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreferenceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreferenceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout root, not the parent. Adding the root
        // by hand needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_preference_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreferenceHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.text_view_title;
        TextView textViewTitle = rootView.findViewById(id);
        // A missing title ends binding with a NullPointerException carrying its resource name,
        // instead of yielding a binding with a null field.
        if (textViewTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ItemPreferenceHeaderBinding((ConstraintLayout) rootView, textViewTitle);
    }
}
