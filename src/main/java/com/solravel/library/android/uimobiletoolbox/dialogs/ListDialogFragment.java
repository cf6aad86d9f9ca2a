/*
 * Builds a modal dialog with an SVG header image, a title and one full-width button per string
 * item, and reports which button was tapped. Arguments go in through the Bundle that newInstance
 * fills and are read back in onCreateDialog. Each tap pushes that item's index into a subject that
 * callers reach through getEvents, then closes the dialog.
 */
package com.solravel.library.android.uimobiletoolbox.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.sharp.Sharp;
import com.solravel.library.android.uimobiletoolbox.R;
import com.solravel.library.android.uimobiletoolbox.events.ButtonEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment extends DialogFragment {

    private final String TAG = ListDialogFragment.class.getSimpleName();

    private LinearLayout mButtonGroup;
    private List<Button> mButtonList;
    /**
     * Hot subject: only subscribers attached before a tap receive its event, and nothing is
     * replayed.
     */
    private PublishSubject<ButtonEvent> mEvents = PublishSubject.create();

    /**
     * Item order fixes the index each button later reports.
     */
    public static ListDialogFragment newInstance(int image, String title, ArrayList<String> items) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();

        args.putInt("image", image);
        args.putString("title", title);
        args.putStringArrayList("items", items);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int frontImage = args.getInt("image");
        String title = args.getString("title");
        // A null list would fail in the loop below, so newInstance needs a real list.
        final ArrayList<String> items = args.getStringArrayList("items");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.customView(R.layout.dialog_buttongroup, false);

        final MaterialDialog dialog = builder.build();
        View view = dialog.getCustomView();

        mButtonGroup = (LinearLayout) view.findViewById(R.id.buttonGroup);
        mButtonList = new ArrayList<>();

        // An empty list leaves the group empty, so the dialog then offers no way to emit an event.
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            Button b = new Button(getActivity());

            b.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            b.setTextColor(Color.parseColor("#177300"));

            // The pressed-state background is resolved from the activity theme for each button,
            // and recycle releases the TypedArray once the id has been read.
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = getActivity().obtainStyledAttributes(attrs);
            int backgroundResource = typedArray.getResourceId(0, 0);
            b.setBackgroundResource(backgroundResource);

            typedArray.recycle();

            b.setText(item);

            // This is an effectively-final copy of the loop index for the listener. For items
            // ["A","B"], tapping B emits id 1.
            final int finalI = i;

            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEvents.onNext(ButtonEvent.create(finalI));
                    dialog.dismiss();
                }
            });

            mButtonList.add(b);
            mButtonGroup.addView(b);
        }

        ImageView frontImageView = (ImageView) view.findViewById(R.id.frontImageView);
        Sharp.loadResource(getResources(), frontImage).into(frontImageView);

        TextView titleTextView = (TextView) view.findViewById(R.id.textView);
        titleTextView.setText(title);

        return dialog;
    }

    /**
     * Returned as an Observable so callers can subscribe but cannot push events.
     */
    public Observable<ButtonEvent> getEvents() {
        return mEvents;
    }

}
