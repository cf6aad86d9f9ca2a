/*
 * Binds app and library manager types into the singleton graph by fetching each one from
 * MainManager.getInstance() instead of letting Dagger construct it. Because every provider is
 * @Singleton, Dagger calls it at most once per component, on the first request, and hands that
 * same object to every later injection point. If MainManager later returns a different object,
 * injected classes keep the first one. Each provider therefore relies on MainManager.getInstance()
 * returning a ready manager by the time anything asks for that type.
 */
package com.calberex.app.android.ramadan.di

import com.calberex.app.android.ramadan.managers.EventsManager
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager
import com.calberex.app.android.ramadan.managers.MessageManager
import com.calberex.app.android.ramadan.managers.ads.AdsManager
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager
import com.calberex.app.android.ramadan.managers.database.DatabaseManager
import com.calberex.app.android.ramadan.managers.main.MainManager
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.IconsManager
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Managers from the two libraries are bound here too, so library fragments and app classes
     * injected from this component receive the same instance.
     */
    @Singleton
    @Provides
    fun provideRegionSettingsManager(): RegionSettingsManager {
        return MainManager.getInstance().provideRegionSettingsManager
    }

    @Singleton
    @Provides
    fun provideIconsManager(): IconsManager {
        return MainManager.getInstance().provideIconsManager
    }

    @Singleton
    @Provides
    fun provideEventsSettingsManager(): EventsSettingsManager {
        return MainManager.getInstance().provideEventsSettingsManager
    }

    @Singleton
    @Provides
    fun provideEventsManager(): EventsManager {
        return MainManager.getInstance().provideEventsManager
    }

    @Singleton
    @Provides
    fun provideTranslateManager(): TranslateBase {
        // Dependents ask for TranslateBase, so the return type is the bound key; binding the
        // manager's own type would leave TranslateBase without a provider.
        return MainManager.getInstance().provideTranslateManager
    }

    @Singleton
    @Provides
    fun provideMessagesManager(): MessageManager {
        return MainManager.getInstance().provideMessagesManager
    }

    /**
     * Dagger ignores the method name; only the return type and scope matter, so renaming a
     * provider is harmless, but changing its return type changes which injection sites it can
     * satisfy.
     */
    @Singleton
    @Provides
    fun provideBoxtimesManager(): BoxtimesManager {
        return MainManager.getInstance().provideBoxtimesManager
    }

    @Singleton
    @Provides
    fun provideSoundsManager(): SoundsManager {
        return MainManager.getInstance().provideSoundsManager
    }

    @Singleton
    @Provides
    fun provideCalendarManager(): CalendarManager {
        return MainManager.getInstance().provideCalendarManager
    }

    @Singleton
    @Provides
    fun provideGeneralSettingsManager(): GeneralSettingsManager {
        return MainManager.getInstance().provideGeneralSettingsManager
    }

    @Singleton
    @Provides
    fun provideDatabaseManager(): DatabaseManager {
        return MainManager.getInstance().provideDatabaseManager
    }

    @Singleton
    @Provides
    fun provideAnalyticsManager(): AnalyticsManager {
        return MainManager.getInstance().provideAnalyticsManager
    }

    @Singleton
    @Provides
    fun provideAdsManager(): AdsManager {
        return MainManager.getInstance().provideAdsManager
    }
}
