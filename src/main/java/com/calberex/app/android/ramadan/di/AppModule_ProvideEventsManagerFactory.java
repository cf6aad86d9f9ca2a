/*
 * Hands EventsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideEventsManager, which calls the module's provider
 * method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.EventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an EventsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideEventsManagerFactory implements Factory<EventsManager> {
  private final AppModule module;

  public AppModule_ProvideEventsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventsManager get() {
    return provideInstance(module);
  }

  public static EventsManager provideInstance(AppModule module) {
    return proxyProvideEventsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideEventsManagerFactory create(AppModule module) {
    return new AppModule_ProvideEventsManagerFactory(module);
  }

  public static EventsManager proxyProvideEventsManager(AppModule instance) {
    // A null from provideEventsManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideEventsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
