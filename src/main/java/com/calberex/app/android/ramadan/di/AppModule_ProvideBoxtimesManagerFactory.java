/*
 * Hands BoxtimesManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideBoxtimesManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a BoxtimesManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideBoxtimesManagerFactory implements Factory<BoxtimesManager> {
  private final AppModule module;

  public AppModule_ProvideBoxtimesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BoxtimesManager get() {
    return provideInstance(module);
  }

  public static BoxtimesManager provideInstance(AppModule module) {
    return proxyProvideBoxtimesManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideBoxtimesManagerFactory create(AppModule module) {
    return new AppModule_ProvideBoxtimesManagerFactory(module);
  }

  public static BoxtimesManager proxyProvideBoxtimesManager(AppModule instance) {
    // A null from provideBoxtimesManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideBoxtimesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
