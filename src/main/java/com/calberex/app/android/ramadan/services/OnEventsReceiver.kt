package com.calberex.app.android.ramadan.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Starts EventsService for any broadcast this receiver gets; the intent's action is not checked
 * and may be null.
 */
class OnEventsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Uses startService, not startForegroundService, and the service only calls
        // startForeground inside onStartCommand.
        context.startService(Intent(context, EventsService::class.java))
    }

    companion object {
    }
}
