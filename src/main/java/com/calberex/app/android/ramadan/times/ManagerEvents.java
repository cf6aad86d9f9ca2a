/*
 * Schedules the next sahur or iftar alarm through AlarmManager for the default box. It first
 * cancels the pending broadcast to OnAlarmReceiver, then, while the Ramadan window is open,
 * computes today's times and picks the next event. Extras on the intent tell the receiver whether
 * the event is a sahur alarm or a notification: 0 for sahur, 1 for iftar. With no default box, or
 * after the window, the old alarm stays cancelled and nothing new is set.
 */
package com.calberex.app.android.ramadan.times;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calberex.app.android.ramadan.RamadanApplication;
import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class ManagerEvents {
	public static void initialize() {
		Context mContext = RamadanApplication.getContext();
		AlarmManager mAlarmManager = (AlarmManager) mContext.getSystemService(
				Context.ALARM_SERVICE);

		SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-y", Locale.US);

		Intent myIntent = new Intent(mContext,
				OnAlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0,
				myIntent, 0x08000000);
		// Cancelling first leaves at most one alarm pending; the new one reuses request code 0 and
		// the same intent target.
		mAlarmManager.cancel(pendingIntent);

		BoxTimes mBoxTimes = ManagerBox.getInstance().getDefaultBox();

		if (mBoxTimes != null) {

			Date mToday = new Date();

			// The window closes 30 days after the stored start date.
			Date mRamadanEnd = new DateTime(ManagerBox.getInstance().getRamadanDate().getTime()).plusDays(30).toDate();
			Log.d("ManagerEvents","ramadanEnd = " +formatter.format(mRamadanEnd));
			
			if (mToday.after(mRamadanEnd))
			{
				return;
			}
			
			
			// Before the window opens, times are computed for the first day and its sahur alarm is
			// always chosen.
			boolean ramadatAfter = false;
			if (mToday.before(ManagerBox.getInstance().getRamadanDate()))
			{
				mToday = ManagerBox.getInstance().getRamadanDate();
				ramadatAfter = true;
			}
				
			mBoxTimes.setDate(mToday);
			
			mBoxTimes.initTimes();

			if ((mBoxTimes.getSahur() != null)	&& (mBoxTimes.getIftar() != null)) {
				
				Date mSahur = null;
				
				Date mSahurAlarm = new Date(
						mBoxTimes.getSahur().getTime()
								+ (SettingsManager.getInstance().getAdjustAlarmSahur() * 60 * 1000));

				// Order matters: the sahur alarm, with the SettingsManager offset added, wins if
				// still ahead; else the plain sahur time, else iftar.
				if ((mSahurAlarm).after(mToday) || ramadatAfter) {
					mSahur = mSahurAlarm;
					myIntent.putExtra("alarm", true);
					Log.d("ManagerEvents","Alarm Sahur Events .....");
				} else {
					if (mBoxTimes.getSahur().after(mToday)) {
						mSahur = mBoxTimes.getSahur();
						myIntent.putExtra("notification", 0);
					} else if (mBoxTimes.getIftar().after(mToday)) {
						mSahur = mBoxTimes.getIftar();
						myIntent.putExtra("notification", 1);
					}
				}
				
				// Nothing left today: at 21:00 with sahur 04:00 and iftar 19:30 both past, the box
				// moves to the next day and that day's sahur alarm is set.
				if (mSahur == null)
				{	
					mBoxTimes.upDate();
					mBoxTimes.initTimes();
					mSahur = new Date(
							mBoxTimes.getSahur().getTime()
									+ (SettingsManager.getInstance().getAdjustAlarmSahur() * 60 * 1000));
					myIntent.putExtra("alarm", true);
					Log.d("ManagerEvents","Date = " +formatter.format(mSahur));
				}
				
				pendingIntent = PendingIntent.getBroadcast(mContext, 0,
						myIntent, 0x08000000);
				// RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the time
				// arrives.
				mAlarmManager.set(AlarmManager.RTC_WAKEUP,
						mSahur.getTime(), pendingIntent);
			}
		}
	}
}
