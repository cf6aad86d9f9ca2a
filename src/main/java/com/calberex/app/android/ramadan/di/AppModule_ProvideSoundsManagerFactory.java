/*
 * Hands SoundsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideSoundsManager, which calls the module's provider
 * method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a SoundsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideSoundsManagerFactory implements Factory<SoundsManager> {
  private final AppModule module;

  public AppModule_ProvideSoundsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SoundsManager get() {
    return provideInstance(module);
  }

  public static SoundsManager provideInstance(AppModule module) {
    return proxyProvideSoundsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideSoundsManagerFactory create(AppModule module) {
    return new AppModule_ProvideSoundsManagerFactory(module);
  }

  public static SoundsManager proxyProvideSoundsManager(AppModule instance) {
    // A null from provideSoundsManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSoundsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
