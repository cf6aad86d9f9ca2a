/*
 * Hands TranslateBase instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideTranslateManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a TranslateBase by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideTranslateManagerFactory implements Factory<TranslateBase> {
  private final AppModule module;

  public AppModule_ProvideTranslateManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TranslateBase get() {
    return provideInstance(module);
  }

  public static TranslateBase provideInstance(AppModule module) {
    return proxyProvideTranslateManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideTranslateManagerFactory create(AppModule module) {
    return new AppModule_ProvideTranslateManagerFactory(module);
  }

  public static TranslateBase proxyProvideTranslateManager(AppModule instance) {
    // A null from provideTranslateManager throws NullPointerException carrying this message, so
    // get never returns null.
    return Preconditions.checkNotNull(instance.provideTranslateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
