/*
 * Keeps exactly one Ramadan reminder pending in AlarmManager, which fires a broadcast to
 * OnAlarmReceiver carrying "type" and "name" extras. Each emission from boxtimesManager.events
 * rebuilds Boxtimes from the default state and calls initEvent. initEvent cancels the pending
 * broadcast, computes the day's Sahur alarm, Sahur notification and Iftar notification times, and
 * schedules the first one still ahead. Every schedule and cancel uses the same receiver component
 * and request code 0, so a new schedule replaces the old one. The two test methods use the same
 * path to schedule a Sahur event ten seconds from now.
 */
package com.calberex.app.android.ramadan.managers

import android.app.AlarmManager
import android.app.AlarmManager.AlarmClockInfo
import android.app.AlarmManager.RTC_WAKEUP
import android.app.PendingIntent
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.calberex.app.android.ramadan.RamadanApplication
import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.lib.android.prayetimes.common.states.TimeName
import com.calberex.lib.android.prayetimes.events.ModeEvent
import com.calberex.lib.android.prayetimes.events.TimeNameEventTrigger
import com.calberex.lib.android.prayetimes.events.TypeEvent
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.time.Boxtimes
import com.solravel.library.android.toolbox.region.RegionSettingsManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import org.joda.time.DateTime

/**
 * Subscribing in init means every later emission from boxtimesManager.events reschedules the
 * reminder for as long as this instance lives.
 */
class EventsManager(private val boxtimesManager: BoxtimesManager, private val eventsSettingsManager: EventsSettingsManager, private val calendarManager : CalendarManager, private val regionSettingsManager: RegionSettingsManager) {

    init {
        boxtimesManager.events.subscribe {
            initializeEventsNotification()
        }
    }

    /**
     * If there is no default boxtimes state, nothing is cancelled or scheduled, so any reminder
     * already pending stays in place.
     */
    fun initializeEventsNotification(){
        val boxtimesState = boxtimesManager.defaultBoxtimes
        if(boxtimesState != null){
            initEvent(Boxtimes(boxtimesState))
        }
    }

    /**
     * Replaces whatever reminder is pending with a Notification-type Sahur broadcast. That
     * broadcast stays in place until the next emission of boxtimesManager.events triggers
     * initEvent.
     */
    fun testNotification(){
        // Get a reference to the context.
        val context = RamadanApplication.context
        // Get the AlarmManager service.
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        cancelAllEvents(context,alarmManager)

        val onAlarmReceiverIntent  = Intent(context, OnAlarmReceiver::class.java)

        val dateCurrent = Date()

        val cal: Calendar = GregorianCalendar()
        cal.time = dateCurrent
        // Sets the trigger ten seconds ahead; for example, 12:00:00 becomes 12:00:10.
        cal.add(Calendar.SECOND,10)
        val date = cal.time


        val bundle = Bundle()
        bundle.apply {
            putInt("type", TypeEvent.Notification.value)
            putInt("name", TimeName.Sahur.value)
        }
        onAlarmReceiverIntent.putExtras(bundle)

        // Request code 0 with the OnAlarmReceiver component gives the same PendingIntent identity
        // that cancelAllEvents uses. FLAG_UPDATE_CURRENT then overwrites the extras on the
        // existing PendingIntent.
        val pendingOnAlarmReceiverIntent = PendingIntent.getBroadcast(context, 0,
            onAlarmReceiverIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT)

        // Below API 23, setExact is used. From API 23 on, setAlarmClock registers a user-visible
        // alarm clock that the system fires exactly, even in idle mode.
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                alarmManager.setExact(RTC_WAKEUP, date.time, pendingOnAlarmReceiverIntent)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // AlarmClockInfo takes the trigger time plus a show intent; the same broadcast is
                // used for both the show intent and the operation.
                alarmManager.setAlarmClock(
                    AlarmClockInfo(date.time, pendingOnAlarmReceiverIntent), //trigger
                    pendingOnAlarmReceiverIntent) //operation
            }
        }
    }

    /**
     * Same as testNotification, except the type extra is Alarm, so the receiver gets an alarm-type
     * Sahur event ten seconds from now.
     */
    fun testAlarm(){
        // Get a reference to the context.
        val context = RamadanApplication.context
        // Get the AlarmManager service.
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        cancelAllEvents(context,alarmManager)

        val onAlarmReceiverIntent  = Intent(context, OnAlarmReceiver::class.java)

        val dateCurrent = Date()

        val cal: Calendar = GregorianCalendar()
        cal.time = dateCurrent
        cal.add(Calendar.SECOND,10)
        val date = cal.time


        val bundle = Bundle()
        bundle.apply {
            putInt("type", TypeEvent.Alarm.value)
            putInt("name", TimeName.Sahur.value)
        }
        onAlarmReceiverIntent.putExtras(bundle)

        val pendingOnAlarmReceiverIntent = PendingIntent.getBroadcast(context, 0,
            onAlarmReceiverIntent,
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT)

        when{
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M->{
                alarmManager.setExact(RTC_WAKEUP, date.time, pendingOnAlarmReceiverIntent)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M->{
                alarmManager.setAlarmClock(AlarmClockInfo(date.time, pendingOnAlarmReceiverIntent), pendingOnAlarmReceiverIntent)
            }
        }

    }

    private fun initEvent(boxtimes: Boxtimes){

        // Get a reference to the context.
        val context = RamadanApplication.context
        // Get the AlarmManager service.
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        // This format is used only for the debug logs below.
        val formatter = SimpleDateFormat("dd-MM-y HH:mm",Locale.US)

        var eventDate : Date?

        cancelAllEvents(context, alarmManager)

        // The cancel just above runs before the end-of-Ramadan check, so once Ramadan is over the
        // old reminder is removed and no new one is set.
        val currentDate = Date()
        val beginDate = calendarManager.getRamadanDate(boxtimes.boxtimesState.adjustment.hijri)
        // Joda plusDays keeps the local time, so a start at day D, 18:00 gives an end at day D+30,
        // 18:00.
        val endDate = DateTime(beginDate.time).plusDays(30).toDate()

        Log.d("EventsManager","Begin Ramadan = ${formatter.format(calendarManager.getRamadanDate(boxtimes.boxtimesState.adjustment.hijri))}")
        Log.d("EventsManager", "End ramadan = ${formatter.format(endDate)}")

        if(currentDate.after(endDate)){
            return
        }

        // Before Ramadan, times are computed for its first day from its start; during it, for now.
        val ramadanDay = DateTime(beginDate.time).withTimeAtStartOfDay().toDate()
        val date = if(currentDate.before(ramadanDay)){
            ramadanDay
        }else{
            currentDate
        }

        // Boxtimes works from its date field, so the date must be set before initTimes computes
        // that day's prayer times for the three lookups below.
        boxtimes.date = date
        boxtimes.initTimes()

        val alarmSahurEventDate = initAlarmSahur(boxtimes)
        val notificationSahurEventDate = initNotificationSahur(boxtimes)
        val notificationIftarEventDate = initNotificationIftar(boxtimes)

        // Init On Alarm Receiver Intent
        val onAlarmReceiverIntent  = Intent(context, OnAlarmReceiver::class.java)
        // Branch order sets priority, and each branch needs a time strictly after date. For
        // example, with date 04:10, a Sahur alarm at 04:00 (04:30 minus 1800 seconds) and a Sahur
        // notification at 04:30, the alarm branch fails and the Sahur notification is chosen.
        // Before Ramadan, date is midnight of its first day, so the earliest configured event of
        // that day wins.
        when {
            alarmSahurEventDate != null && alarmSahurEventDate.after(date) -> {
                eventDate = alarmSahurEventDate
                val bundle = Bundle()
                bundle.apply {
                    putInt("type", TypeEvent.Alarm.value)
                    putInt("name", TimeName.Sahur.value)
                }
                onAlarmReceiverIntent.putExtras(bundle)
            }
            notificationSahurEventDate != null && notificationSahurEventDate.after(date) -> {
                eventDate = notificationSahurEventDate
                val bundle = Bundle()
                bundle.apply {
                    putInt("type", TypeEvent.Notification.value)
                    putInt("name", TimeName.Sahur.value)
                }
                onAlarmReceiverIntent.putExtras(bundle)
            }
            notificationIftarEventDate != null && notificationIftarEventDate.after(date) -> {
                eventDate = notificationIftarEventDate
                val bundle = Bundle()
                bundle.apply {
                    putInt("type", TypeEvent.Notification.value)
                    putInt("name", TimeName.Iftar.value)
                }
                onAlarmReceiverIntent.putExtras(bundle)
            }
            else -> {
                // Every event of today has passed, so the first event set for the next day is taken:
                // its Sahur alarm, else its Sahur or Iftar notification; null if none is set.
                boxtimes.upDate()
                // upDate moves Boxtimes to the next day; initTimes must run again so the lookups
                // below see that day's times rather than the old ones.
                boxtimes.initTimes()
                eventDate = initAlarmSahur(boxtimes)
                val bundle = Bundle()
                bundle.apply {
                    putInt("type", TypeEvent.Alarm.value)
                    putInt("name", TimeName.Sahur.value)
                }
                if(eventDate == null){
                    // The name switches to Iftar only when there is no Sahur notification and an
                    // Iftar one exists. When all three are null, eventDate stays null and the
                    // bundle is never scheduled.
                    eventDate = initNotificationSahur(boxtimes) ?: initNotificationIftar(boxtimes)?.also { bundle.putInt("name", TimeName.Iftar.value) }
                    bundle.putInt("type", TypeEvent.Notification.value)
                }
                onAlarmReceiverIntent.putExtras(bundle)
            }
        }

        Log.d("EventsManager","Events Date = ${eventDate?.let { formatter.format(it) }}")

        // A null eventDate leaves nothing pending, because the earlier cancel already removed the
        // previous reminder.
        if(eventDate != null){
            val pendingOnAlarmReceiverIntent = PendingIntent.getBroadcast(context, 0,
                onAlarmReceiverIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT)

            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> {
                    alarmManager.setExact(RTC_WAKEUP, eventDate.time, pendingOnAlarmReceiverIntent)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    alarmManager.setAlarmClock(
                        AlarmClockInfo(eventDate.time, pendingOnAlarmReceiverIntent), //trigger
                        pendingOnAlarmReceiverIntent) //operation
                }
            }
        }

    }
    /**
     * PendingIntent matching ignores extras, so this removes whichever reminder is pending,
     * whatever its type or name.
     */
    private fun cancelAllEvents(context : Context, alarmManager : AlarmManager){
        alarmManager.cancel(PendingIntent.getBroadcast(context, 0,
            Intent(context, OnAlarmReceiver::class.java),
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT))
    }

    /**
     * Returns the Sahur prayer time minus the configured interval in seconds. For example, 04:30
     * with an interval of 1800 gives 04:00. Returns null if no alarm is configured, it is disabled or
     * its trigger is not time-name based.
     */
    private fun initAlarmSahur(boxtimes: Boxtimes) : Date? {
        // getAlarm is queried with TimeName.Sahur, but only the second element of the returned
        // pair, the event settings, is used.
        val entry = eventsSettingsManager.getAlarm(TimeName.Sahur)
        var eventDate : Date? = null

        // Returns null unless settings exist, the mode is not Disabled and the trigger is a
        // TimeNameEventTrigger.
        if(entry != null && entry.second.mode != ModeEvent.Disabled && entry.second?.trigger is TimeNameEventTrigger){
            val eventSettings = entry.second
            val timeName = (eventSettings?.trigger as TimeNameEventTrigger).timeName
            // The prayer time comes from the trigger's own time name, not from the TimeName.Sahur
            // key used in the lookup above.
            val date = boxtimes.getPrayertime(timeName!!)?.time
            date?.let {
                eventDate = DateTime(it).minusSeconds(eventSettings.interval).toDate()
            }
        }

        return eventDate
    }

    /**
     * Unlike initAlarmSahur, no interval is subtracted. The result is the exact prayer time for
     * the trigger's time name, or null when the entry is missing, disabled or not time-name based.
     */
    private fun initNotificationSahur(boxtimes: Boxtimes) : Date? {
        val entry = eventsSettingsManager.getNotification(TimeName.Sahur)
        var eventDate : Date? = null

        if(entry != null && entry.second.mode != ModeEvent.Disabled && entry.second?.trigger is TimeNameEventTrigger){
            val eventSettings = entry.second
            val timeName = (eventSettings?.trigger as TimeNameEventTrigger).timeName
            val date = boxtimes.getPrayertime(timeName!!)
            date?.let {
                eventDate = date
            }
        }

        return eventDate
    }

    /**
     * Works like initNotificationSahur but reads the settings stored under TimeName.Iftar, with no
     * offset.
     */
    private fun initNotificationIftar(boxtimes: Boxtimes) : Date? {
        val entry = eventsSettingsManager.getNotification(TimeName.Iftar)
        var eventDate : Date? = null

        if(entry != null && entry.second.mode != ModeEvent.Disabled && entry.second?.trigger is TimeNameEventTrigger){
            val eventSettings = entry.second
            val timeName = (eventSettings?.trigger as TimeNameEventTrigger).timeName
            val date = boxtimes.getPrayertime(timeName!!)
            date?.let {
                eventDate = date
            }
        }

        return eventDate
    }
}
