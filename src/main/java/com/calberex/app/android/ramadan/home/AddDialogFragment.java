/*
 * Offers two ways to add a city: automatic through AutoActivity or manual through CountryActivity.
 * Both are started for a result with request code 0 and the boolean extra "add" set to true.
 */
package com.calberex.app.android.ramadan.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ArrayAdapter;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.home.settings.AutoActivity;
import com.calberex.app.android.ramadan.home.settings.CountryActivity;

public class AddDialogFragment extends DialogFragment {

	public static AddDialogFragment newInstance() {
		AddDialogFragment f = new AddDialogFragment();
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		dialog.setTitle(R.string.addcity);
		// Index 0 in onClick is the automatic entry and index 1 the manual one, matching this
		// array's order.
		final String[] items = new String[] { getText(R.string.addcityauto).toString(), getText(R.string.addcitymanual).toString() };
		final ArrayAdapter<String> arr = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, items);
		dialog.setAdapter(arr, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if (whichButton == 0) {
					Intent intent = new Intent(getActivity(), AutoActivity.class);
					intent.putExtra("add", true);
					startActivityForResult(intent, 0);
				} else if (whichButton == 1) {
					Intent intent = new Intent(getActivity(), CountryActivity.class);
					intent.putExtra("add", true);
					// Since both branches share request code 0 and the same "add" extra, a
					// returned result cannot be told apart by either one.
					startActivityForResult(intent, 0);
				}
			}
		});
		return dialog.create();
	}

}
