package com.calberex.app.android.ramadan.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

/**
 * Stops the sounding alarm from outside its screen: the Stop action of the alarm notification
 * sends here. The alarm screen, if open, closes as well.
 */
class OnStopAlarmReceiver : BroadcastReceiver() {

    /**
     * The intent is not read, so a null intent makes no difference.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // No members are injected, but receivers are dispatched through the receiver map like
        // OnAlarmReceiver.
        AndroidInjection.inject(this, context)
        // Also works when nothing sounds: the notification is still removed and an open alarm
        // screen closes.
        AlarmPlayer.stop(context)
    }
}
