/*
 * Injects six dependencies into a CalendarActivity: ads manager, fragment injector, view-model
 * factory, message manager, calendar manager and analytics manager. The constructor or create
 * stores one provider per dependency; injectMembers then resolves each provider with get() and
 * passes the value to a static setter that assigns the activity's field. The ads manager is the
 * one dependency not assigned by a setter in this class: it goes through the static setter of
 * MainMenuActivity_MembersInjector, so that setter must accept a CalendarActivity.
 */
package com.calberex.app.android.ramadan.calendar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calberex.app.android.ramadan.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.MessageManager;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessageManager> messageManagerProvider;

  private final Provider<CalendarManager> calendarManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CalendarActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.calendarManagerProvider = calendarManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static entry point that only wraps the six providers; nothing is resolved until injectMembers
   * runs.
   */
  public static MembersInjector<CalendarActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<CalendarManager> calendarManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CalendarActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider, messageManagerProvider, calendarManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // Runs first, using the setter generated for MainMenuActivity, before the fields set by this
    // class's own setters; moving the ads manager field means changing this call to match.
    MainMenuActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    // Each remaining setter is a direct field write, so the fields must be visible from this
    // package and no value is checked for null.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageManager(instance, messageManagerProvider.get());
    injectCalendarManager(instance, calendarManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * All setters take values that are already resolved, unlike injectMembers, which resolves the
   * providers itself.
   */
  public static void injectFragmentDispatchingAndroidInjector(CalendarActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    // Public and static so callers can set this one field without building an injector.
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(CalendarActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMessageManager(CalendarActivity instance,
      MessageManager messageManager) {
    instance.messageManager = messageManager;
  }

  public static void injectCalendarManager(CalendarActivity instance,
      CalendarManager calendarManager) {
    instance.calendarManager = calendarManager;
  }

  public static void injectAnalyticsManager(CalendarActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
