/*
 * Shows an alert with the adjustPrayer message and OK and Cancel buttons. OK copies the current
 * default BoxTimes into ManagerBox as the settings box and opens SettingsActivity. Cancel takes no
 * further action.
 */
package com.calberex.app.android.ramadan.home.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.times.BoxTimes;
import com.calberex.app.android.ramadan.times.ManagerBox;

public class ErrorSettingsDialogFragment extends DialogFragment implements
		DialogInterface.OnClickListener {

	public static ErrorSettingsDialogFragment newInstance() {
		ErrorSettingsDialogFragment dialogFragment = new ErrorSettingsDialogFragment();

		return dialogFragment;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity())
				.setTitle(android.R.string.dialog_alert_title)
				.setMessage(R.string.adjustPrayer);
		// Both buttons report to onClick, which acts only on the positive button.
		alertDialogBuilder.setPositiveButton(R.string.ok, this);
		alertDialogBuilder.setNegativeButton(R.string.cancel, this);
		return alertDialogBuilder.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		if (whichButton == AlertDialog.BUTTON_POSITIVE) {

			BoxTimes mBox = ManagerBox.getInstance().getDefaultBox();
			// The settings box is set before SettingsActivity starts, so it is already in place
			// when that screen opens.
			ManagerBox.getInstance().setSettingsBoxTimes(mBox);
			
			Intent mIntent = new Intent(getActivity(), SettingsActivity.class);
			startActivityForResult(mIntent, 0);
		}		
	}

}
