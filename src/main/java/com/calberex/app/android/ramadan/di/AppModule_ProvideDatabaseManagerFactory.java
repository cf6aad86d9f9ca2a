/*
 * Hands DatabaseManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideDatabaseManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.database.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a DatabaseManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final AppModule module;

  public AppModule_ProvideDatabaseManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    return provideInstance(module);
  }

  public static DatabaseManager provideInstance(AppModule module) {
    return proxyProvideDatabaseManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideDatabaseManagerFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseManagerFactory(module);
  }

  public static DatabaseManager proxyProvideDatabaseManager(AppModule instance) {
    // A null from provideDatabaseManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
