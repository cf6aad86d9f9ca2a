/*
 * Shows a dialog with an SVG header, a title, a single-choice list of radio buttons and positive
 * and negative actions, and delivers results over the default EventBus. The caller passes two
 * Serializable DialogEvent objects through the argument Bundle. On positive, the checked button's
 * list index is stored into the positive event before it is posted. On negative, the negative
 * event is posted unchanged. mRadioButtonList keeps the buttons in item order so
 * getIdRadioButtonList can turn a view id back into an index.
 */
package com.solravel.library.android.uimobiletoolbox.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pixplicity.sharp.Sharp;
import com.solravel.library.android.uimobiletoolbox.R;
import com.solravel.library.android.uimobiletoolbox.events.DialogEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RadioGroupDialogFragment extends DialogFragment {

    private RadioGroup mRadioGroup;
    private List<RadioButton> mRadioButtonList;

    /**
     * Either event may be null, and then tapping that button posts nothing. selected is a
     * zero-based index, and a value outside the list leaves every button unchecked.
     */
    public static RadioGroupDialogFragment newInstance(int frontImage, String title, ArrayList<String> items, int selected, String positiveTitle, final DialogEvent positiveEvent, String negativeTitle, final DialogEvent negativeEvent) {
        RadioGroupDialogFragment fragment = new RadioGroupDialogFragment();
        Bundle args = new Bundle();

        args.putInt("image", frontImage);
        args.putString("title", title);
        args.putStringArrayList("items", items);
        args.putInt("selected", selected);
        args.putString("positiveTitle", positiveTitle);
        args.putSerializable("positiveEvent", positiveEvent);

        args.putString("negativeTitle", negativeTitle);
        args.putSerializable("negativeEvent", negativeEvent);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        int frontImage = args.getInt("image");
        String title = args.getString("title");
        int selected = args.getInt("selected");
        ArrayList<String> items = args.getStringArrayList("items");
        String positiveTitle = args.getString("positiveTitle");
        final DialogEvent positiveEvent = (DialogEvent) args.getSerializable("positiveEvent");
        String negativeTitle = args.getString("negativeTitle");
        final DialogEvent negativeEvent = (DialogEvent) args.getSerializable("negativeEvent");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.customView(R.layout.dialog_radiogroup, false)
                .btnSelector(R.drawable.btn_dialog_selector, DialogAction.POSITIVE)
                .positiveColorRes(R.color.dialog_text_color_positive_button)
                .negativeColorRes(R.color.dialog_text_color_negative_button)
                .positiveText(positiveTitle)
                .negativeText(negativeTitle)
                .btnStackedGravity(GravityEnum.CENTER)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Any action other than positive or negative matches neither branch and
                        // posts nothing.
                        if (which.equals(DialogAction.POSITIVE)) {
                            if (positiveEvent != null) {
                                // With items ["A","B","C"] and B checked, the event carries
                                // Integer 1. With nothing checked the group reports -1, no button
                                // matches, and -1 is posted.
                                positiveEvent.setObjectNew(new Integer(getIdRadioButtonList(mRadioGroup.getCheckedRadioButtonId())));
                                EventBus.getDefault().post(positiveEvent);
                            }
                        } else if (which.equals(DialogAction.NEGATIVE)) {
                            if (negativeEvent != null) {
                                EventBus.getDefault().post(negativeEvent);
                            }
                        }
                    }
                });

        MaterialDialog dialog = builder.build();

        View view = dialog.getCustomView();

        // The callback above reads mRadioGroup only when a button is tapped, which is after this
        // assignment.
        mRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        mRadioButtonList = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);

            RadioButton rb = new RadioButton(getActivity());
            rb.setText(item);

            mRadioButtonList.add(rb);
            mRadioGroup.addView(rb);

            // Checking by id relies on the group having given the new button an id when it was
            // added, so this runs after addView.
            if (selected == i) {
                mRadioGroup.check(rb.getId());
            }
        }

        ImageView frontImageView = (ImageView) view.findViewById(R.id.frontImageView);
        Sharp.loadResource(getResources(), frontImage).into(frontImageView);

        TextView titleTextView = (TextView) view.findViewById(R.id.textView);
        titleTextView.setText(title);

        return dialog;
    }

    /**
     * Scans every button with no early exit, so a duplicate id would let the last match win.
     * Returns -1 when no button has the id.
     */
    private int getIdRadioButtonList(int id) {
        int index = -1;
        for (int i = 0; i < mRadioButtonList.size(); i++) {
            if (mRadioButtonList.get(i).getId() == id) {
                index = i;
            }
        }
        return index;
    }

}
