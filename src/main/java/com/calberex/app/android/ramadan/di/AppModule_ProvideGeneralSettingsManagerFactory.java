/*
 * Hands GeneralSettingsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideGeneralSettingsManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a GeneralSettingsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideGeneralSettingsManagerFactory implements Factory<GeneralSettingsManager> {
  private final AppModule module;

  public AppModule_ProvideGeneralSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GeneralSettingsManager get() {
    return provideInstance(module);
  }

  public static GeneralSettingsManager provideInstance(AppModule module) {
    return proxyProvideGeneralSettingsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideGeneralSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideGeneralSettingsManagerFactory(module);
  }

  public static GeneralSettingsManager proxyProvideGeneralSettingsManager(AppModule instance) {
    // A null from provideGeneralSettingsManager throws NullPointerException carrying this message,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.provideGeneralSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
