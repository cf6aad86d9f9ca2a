/*
 * Shows six times from the default BoxTimes as a read-only message with a single OK button. The
 * text is built once when the dialog is created, so it does not refresh while the dialog stays
 * open.
 */
package com.calberex.app.android.ramadan.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.calberex.app.android.ramadan.R;
import com.calberex.app.android.ramadan.times.BoxTimes;
import com.calberex.app.android.ramadan.times.ManagerBox;
import com.calberex.app.android.ramadan.utils.DateUtils;

public class PrayerTimesDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

	public static PrayerTimesDialogFragment newInstance() {
		PrayerTimesDialogFragment f = new PrayerTimesDialogFragment();
		return f;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Assumes a default box exists, since its getters are called without a null check.
		final BoxTimes boxTimes = ManagerBox.getInstance().getDefaultBox();
		AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
		// Each line is a localized label, then " : ", then DateUtils.timeToString of that time.
		// Lines are joined by "\n", with none after the isha line.
		String times = getActivity().getString(R.string.fajr) + " : " + DateUtils.timeToString(boxTimes.getFajr()) + "\n";
		times += getActivity().getString(R.string.sunrise) + " : " + DateUtils.timeToString(boxTimes.getSunrise()) + "\n";
		times += getActivity().getString(R.string.dhuhr) + " : " + DateUtils.timeToString(boxTimes.getDhuhr()) + "\n";
		times += getActivity().getString(R.string.asr) + " : " + DateUtils.timeToString(boxTimes.getAsr()) + "\n";
		times += getActivity().getString(R.string.maghrib) + " : " + DateUtils.timeToString(boxTimes.getMaghrib()) + "\n";
		times += getActivity().getString(R.string.isha) + " : " + DateUtils.timeToString(boxTimes.getIsha());
		dialog.setMessage(times);
		dialog.setNegativeButton(R.string.ok, this);

		return dialog.create();
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}

}
