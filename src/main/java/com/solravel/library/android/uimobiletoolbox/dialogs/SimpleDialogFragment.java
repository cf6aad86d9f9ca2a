/*
 * Shows a dialog with a Lottie animation, a title, detail text and one or two action buttons, and
 * reports taps through an Rx subject. The two factory methods differ only in whether a negative
 * button label is stored. onCreateDialog reads the Bundle back and adds the negative button only
 * when that label exists. Positive taps emit id 0 and negative taps emit id 1 to subscribers of
 * getEvents.
 */
package com.solravel.library.android.uimobiletoolbox.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.solravel.library.android.uimobiletoolbox.R;
import com.solravel.library.android.uimobiletoolbox.events.ButtonEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SimpleDialogFragment extends DialogFragment {

    private final String TAG = SimpleDialogFragment.class.getSimpleName();

    /**
     * Hot subject: events are not replayed to subscribers that attach late.
     */
    private PublishSubject<ButtonEvent> mEvents = PublishSubject.create();

    /**
     * image names the Lottie animation to play, not a resource id as in the other dialogs.
     */
    public static SimpleDialogFragment newInstance(String image, String title, String detail, String positiveTitle, String negativeTitle) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle args = new Bundle();

        args.putString("image", image);
        args.putString("title", title);
        args.putString("detail", detail);
        args.putString("positiveTitle", positiveTitle);
        args.putString("negativeTitle", negativeTitle);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Leaves negativeTitle out of the Bundle, so it reads back as null and no negative button is
     * built.
     */
    public static SimpleDialogFragment newInstance(String image, String title, String detail, String positiveTitle) {
        SimpleDialogFragment fragment = new SimpleDialogFragment();
        Bundle args = new Bundle();

        args.putString("image", image);
        args.putString("title", title);
        args.putString("detail", detail);
        args.putString("positiveTitle", positiveTitle);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String image = args.getString("image");
        String title = args.getString("title");
        String detail = args.getString("detail");
        String positiveTitle = args.getString("positiveTitle");
        // This is null when the dialog was built through the four-argument factory.
        String negativeTitle = args.getString("negativeTitle");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.customView(R.layout.dialog_simple, false)
                .btnSelector(R.drawable.btn_dialog_selector, DialogAction.POSITIVE)
                .positiveColorRes(R.color.dialog_text_color_positive_button)
                .negativeColorRes(R.color.dialog_text_color_negative_button)
                .positiveText(positiveTitle);

        if (negativeTitle != null) {
            builder.negativeText(negativeTitle);
        }

        builder.btnStackedGravity(GravityEnum.CENTER)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (which.equals(DialogAction.POSITIVE)) {
                            // The positive branch only emits 0 and makes no dismiss call of its
                            // own.
                            mEvents.onNext(ButtonEvent.create(0));
                        } else if (which.equals(DialogAction.NEGATIVE)) {
                            // Emits 1 first so subscribers see the choice, then closes the dialog
                            // explicitly.
                            mEvents.onNext(ButtonEvent.create(1));
                            dialog.dismiss();
                        }
                    }
                });

        MaterialDialog dialog = builder.build();

        View view = dialog.getCustomView();

        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
        // A String argument makes Lottie load the animation by file name from the app's assets.
        lottieAnimationView.setAnimation(image);

        TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
        titleTextView.setText(title);

        TextView detailTextView = (TextView) view.findViewById(R.id.detailTextView);
        detailTextView.setText(detail);

        return dialog;
    }

    public Observable<ButtonEvent> getEvents() {
        return mEvents;
    }
}
