/*
 * Binds the select-slider layout and exposes its root ConstraintLayout plus a Lottie animation
 * view, a button, a SeekBar and the text views maxTextView, minTextView and valueTextView. The
 * inflate overloads create the view tree and pass it to bind. bind resolves the six children by id
 * in a fixed order and builds an instance through the private constructor only after all have been
 * found. Any missing child ends binding with a NullPointerException carrying that view's resource
 * name.
 */
package com.solravel.library.android.uimobiletoolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solravel.library.android.uimobiletoolbox.R;

public final class FragmentSelectSliderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView maxTextView;

    @NonNull
    public final TextView minTextView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView valueTextView;

    /**
     * Private, so bind is the only caller and each field receives a view already checked for null.
     */
    private FragmentSelectSliderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull Button button,
            @NonNull TextView maxTextView, @NonNull TextView minTextView,
            @NonNull SeekBar seekBar, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.button = button;
        this.maxTextView = maxTextView;
        this.minTextView = minTextView;
        this.seekBar = seekBar;
        this.valueTextView = valueTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's root rather than the parent, and
        // the parent, when given, only supplies layout params. Attaching is done by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectSliderBinding bind(@NonNull View rootView) {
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

            id = R.id.maxTextView;
            TextView maxTextView = rootView.findViewById(id);
            if (maxTextView == null) {
                break missingId;
            }

            id = R.id.minTextView;
            TextView minTextView = rootView.findViewById(id);
            if (minTextView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextView valueTextView = rootView.findViewById(id);
            if (valueTextView == null) {
                break missingId;
            }

            // Casting throws ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentSelectSliderBinding((ConstraintLayout) rootView, animationView,
                    button, maxTextView, minTextView, seekBar, valueTextView);
        }
        // id still holds the value set just before the failed lookup: if seekBar is missing, the
        // four earlier lookups succeed, id is R.id.seekBar, and seekBar is reported even when
        // valueTextView is missing as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
