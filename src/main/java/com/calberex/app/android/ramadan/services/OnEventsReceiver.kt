/*
 * Starts EventsService whenever a broadcast arrives. It ignores the intent's action and extras, so
 * each broadcast triggers one setup run.
 */
package com.calberex.app.android.ramadan.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class OnEventsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Uses startForegroundService on Android 8 and later, and the service calls
        // startForeground inside onStartCommand.
        val serviceIntent = Intent(context, EventsService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    companion object {
    }
}
