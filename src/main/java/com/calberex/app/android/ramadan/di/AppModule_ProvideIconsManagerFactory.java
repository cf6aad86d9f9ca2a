/*
 * Hands IconsManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideIconsManager, which calls the module's provider
 * method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.lib.android.prayetimes.managers.IconsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an IconsManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideIconsManagerFactory implements Factory<IconsManager> {
  private final AppModule module;

  public AppModule_ProvideIconsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IconsManager get() {
    return provideInstance(module);
  }

  public static IconsManager provideInstance(AppModule module) {
    return proxyProvideIconsManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideIconsManagerFactory create(AppModule module) {
    return new AppModule_ProvideIconsManagerFactory(module);
  }

  public static IconsManager proxyProvideIconsManager(AppModule instance) {
    // A null from provideIconsManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideIconsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
