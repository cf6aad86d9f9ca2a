/*
 * Registers an injector for each listed activity and for the two alarm receiver types, so
 * dagger.android can inject them. Each @ContributesAndroidInjector method makes Dagger generate a
 * subcomponent for the returned type and put its factory into an injector map keyed by that class.
 * AppComponent includes this module, so these subcomponents see its @Singleton bindings. A class
 * left out of this list gets no entry, and injecting it then fails at runtime rather than at
 * compile time.
 */
package com.calberex.app.android.ramadan.di

import com.calberex.app.android.ramadan.alarm.AlarmActivity
import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver
import com.calberex.app.android.ramadan.alarm.OnStopAlarmReceiver
import com.calberex.app.android.ramadan.calendar.CalendarActivity
import com.calberex.app.android.ramadan.debug.DebugActivity
import com.calberex.app.android.ramadan.dua.DuaActivity
import com.calberex.app.android.ramadan.guide.GuideActivity
import com.calberex.app.android.ramadan.help.HelpActivity
import com.calberex.app.android.ramadan.home.MainActivity
import com.calberex.app.android.ramadan.information.InformationActivity
import com.calberex.app.android.ramadan.names.NamesActivity
import com.calberex.app.android.ramadan.settings.AutomaticDetectionActivity
import com.calberex.app.android.ramadan.settings.ChangeLocationActivity
import com.calberex.app.android.ramadan.settings.GeneralSettingsActivity
import com.calberex.app.android.ramadan.settings.ManualDetectionActivity
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {

    /**
     * SimpleActivity comes from a separate UI library but still needs its own entry, because the
     * injector map is keyed by the exact runtime class and a subclass would not match.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSimpleActivity(): SimpleActivity

    /**
     * Receivers go into the same map as activities and are looked up the same way, by class, when
     * a receiver injects itself.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeOnAlarmReceiver(): OnAlarmReceiver

    @ContributesAndroidInjector
    internal abstract fun contributeOnStopAlarmReceiver(): OnStopAlarmReceiver

    /**
     * Dagger keys this entry by the return type MainActivity, so the word Home in the method name
     * has no effect.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAlarmActivity(): AlarmActivity

    @ContributesAndroidInjector
    internal abstract fun contributeAutomaticDetectionActivity(): AutomaticDetectionActivity

    @ContributesAndroidInjector
    internal abstract fun contributeChangeLocationActivity(): ChangeLocationActivity

    @ContributesAndroidInjector
    internal abstract fun contributeGeneralSettingsActivity(): GeneralSettingsActivity

    @ContributesAndroidInjector
    internal abstract fun contributeManualDetectionActivity(): ManualDetectionActivity

    @ContributesAndroidInjector
    internal abstract fun contributeNamesActivity(): NamesActivity

    @ContributesAndroidInjector
    internal abstract fun contributeDuaActivity(): DuaActivity

    @ContributesAndroidInjector
    internal abstract fun contributeDebugActivity(): DebugActivity

    @ContributesAndroidInjector
    internal abstract fun contributeCalendarActivity(): CalendarActivity

    @ContributesAndroidInjector
    internal abstract fun contributeHelpActivity(): HelpActivity

    @ContributesAndroidInjector
    internal abstract fun contributeInformationActivity(): InformationActivity

    @ContributesAndroidInjector
    internal abstract fun contributeGuideActivity(): GuideActivity
}
