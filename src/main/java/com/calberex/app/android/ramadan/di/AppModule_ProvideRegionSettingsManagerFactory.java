/*
 * Hands RegionSettingsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideRegionSettingsManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.solravel.library.android.toolbox.region.RegionSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a RegionSettingsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideRegionSettingsManagerFactory implements Factory<RegionSettingsManager> {
  private final AppModule module;

  public AppModule_ProvideRegionSettingsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegionSettingsManager get() {
    return provideInstance(module);
  }

  public static RegionSettingsManager provideInstance(AppModule module) {
    return proxyProvideRegionSettingsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideRegionSettingsManagerFactory create(AppModule module) {
    return new AppModule_ProvideRegionSettingsManagerFactory(module);
  }

  public static RegionSettingsManager proxyProvideRegionSettingsManager(AppModule instance) {
    // A null from provideRegionSettingsManager throws NullPointerException carrying this message,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.provideRegionSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
