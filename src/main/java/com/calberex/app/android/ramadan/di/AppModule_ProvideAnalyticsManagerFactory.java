/*
 * Hands AnalyticsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideAnalyticsManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AnalyticsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(module);
  }

  public static AnalyticsManager provideInstance(AppModule module) {
    return proxyProvideAnalyticsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager proxyProvideAnalyticsManager(AppModule instance) {
    // A null from provideAnalyticsManager throws NullPointerException carrying this message, so
    // get never returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
