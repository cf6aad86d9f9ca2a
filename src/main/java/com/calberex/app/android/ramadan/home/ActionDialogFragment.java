/*
 * Builds an action menu for the default BoxTimes with three choices: change city, adjust prayer
 * times or open general settings. The first two store that box in ManagerBox through
 * setSettingsBoxTimes, then start their activity for a result with request code 0. The third
 * starts GeneralSettingsActivity with no result and no box.
 */
package com.calberex.app.android.ramadan.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.widget.ArrayAdapter;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.home.settings.ChangeSettingsActivity;
import com.calberex.app.android.ramadan.home.settings.GeneralSettingsActivity;
import com.calberex.app.android.ramadan.home.settings.SettingsActivity;
import com.calberex.app.android.ramadan.times.BoxTimes;
import com.calberex.app.android.ramadan.times.ManagerBox;

public class ActionDialogFragment extends DialogFragment {

	public static ActionDialogFragment newInstance(Handler handler) {
		ActionDialogFragment f = new ActionDialogFragment();
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		dialog.setTitle(R.string.action);
		// The order of this array fixes the indexes checked in onClick: 0 is changeCity, 1 is
		// adjustPrayer and 2 is settings.
		final String[] items = new String[] { getText(R.string.changeCity).toString(), getText(R.string.adjustPrayer).toString(), getText(R.string.settings_activity).toString() };
		final ArrayAdapter<String> arr = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_item, items);
		// Read once when the dialog is built, so the box handed on at click time is the one that
		// was default then, even if the default has changed since.
		final BoxTimes boxTimes = ManagerBox.getInstance().getDefaultBox();
		dialog.setAdapter(arr, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				if (whichButton == 0) {
					ManagerBox.getInstance().setSettingsBoxTimes(boxTimes);
					Intent intent = new Intent(getActivity(), ChangeSettingsActivity.class);
					// Both of the first two choices use request code 0, so a returned result
					// cannot tell them apart by its code.
					startActivityForResult(intent, 0);
				} else if (whichButton == 1) {
					ManagerBox.getInstance().setSettingsBoxTimes(boxTimes);
					Intent intent = new Intent(getActivity(), SettingsActivity.class);
					startActivityForResult(intent, 0);
				} else if (whichButton == 2) {
					Intent intent = new Intent(getActivity(), GeneralSettingsActivity.class);
					startActivity(intent);
				}
			}
		});
		return dialog.create();
	}

}
