/*
 * Hands MessageManager instances to the injection graph from AppModule: get and the static
 * provideInstance both route through proxyProvideMessagesManager, which calls the module's
 * provider method and checks its result.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.MessageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MessageManager by calling the module's provider method each time get runs; this class
 * caches nothing.
 */
public final class AppModule_ProvideMessagesManagerFactory implements Factory<MessageManager> {
  private final AppModule module;

  public AppModule_ProvideMessagesManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessageManager get() {
    return provideInstance(module);
  }

  public static MessageManager provideInstance(AppModule module) {
    return proxyProvideMessagesManager(module);
  }

  /**
   * Same as the public constructor; the module it keeps is the one each later get call on this
   * factory asks.
   */
  public static AppModule_ProvideMessagesManagerFactory create(AppModule module) {
    return new AppModule_ProvideMessagesManagerFactory(module);
  }

  public static MessageManager proxyProvideMessagesManager(AppModule instance) {
    // A null from provideMessagesManager throws NullPointerException carrying this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideMessagesManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
