/*
 * Binds the select-edit layout and gives typed access to its root ConstraintLayout and to a Lottie
 * animation view, a button and a LinearLayout inside it. Both inflate overloads end in bind. bind
 * looks up each child by id and calls the private constructor only once all three are found, so
 * the public fields are never null. A layout lacking any of them makes bind throw a
 * NullPointerException naming the missing id.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solravel.library.android.uimobiletoolbox.R;

public final class FragmentSelectEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout linearLayout;

    private FragmentSelectEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull Button button,
            @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.button = button;
        this.linearLayout = linearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent. With attachToParent true the parent must be non-null, because addView is called
        // on it.
        View root = inflater.inflate(R.layout.fragment_select_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            return new FragmentSelectEditBinding((ConstraintLayout) rootView, animationView, button,
                    linearLayout);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null: if
        // animationView is present and button is absent, the message names button even when
        // linearLayout is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
