/*
 * Sets the events manager and the events settings manager on an OnAlarmReceiver instance.
 * Providers are stored at construction; injectMembers pulls one value from each, events manager
 * first, and passes it to the matching static setter, which writes the receiver's field.
 */
package com.calberex.app.android.ramadan.alarm;

import com.calberex.app.android.ramadan.managers.EventsManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnAlarmReceiver_MembersInjector implements MembersInjector<OnAlarmReceiver> {
  private final Provider<EventsManager> eventsManagerProvider;

  private final Provider<EventsSettingsManager> eventsSettingsManagerProvider;

  public OnAlarmReceiver_MembersInjector(Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    this.eventsManagerProvider = eventsManagerProvider;
    this.eventsSettingsManagerProvider = eventsSettingsManagerProvider;
  }

  public static MembersInjector<OnAlarmReceiver> create(
      Provider<EventsManager> eventsManagerProvider,
      Provider<EventsSettingsManager> eventsSettingsManagerProvider) {
    return new OnAlarmReceiver_MembersInjector(eventsManagerProvider, eventsSettingsManagerProvider);
  }

  @Override
  public void injectMembers(OnAlarmReceiver instance) {
    // Both providers are asked again on each injectMembers call, so a receiver injected more than
    // once gets whatever get() returns at that moment.
    injectEventsManager(instance, eventsManagerProvider.get());
    injectEventsSettingsManager(instance, eventsSettingsManagerProvider.get());
  }

  public static void injectEventsManager(OnAlarmReceiver instance, EventsManager eventsManager) {
    instance.eventsManager = eventsManager;
  }

  public static void injectEventsSettingsManager(OnAlarmReceiver instance,
      EventsSettingsManager eventsSettingsManager) {
    // Overwrites any earlier value without checking for null.
    instance.eventsSettingsManager = eventsSettingsManager;
  }
}
