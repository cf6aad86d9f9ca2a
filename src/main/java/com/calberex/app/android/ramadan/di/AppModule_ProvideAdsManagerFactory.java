/*
 * Supplies an AdsManager by calling provideAdsManager on the held AppModule. The get,
 * provideInstance and proxyProvideAdsManager methods form a chain that ends in that single call.
 */
package com.calberex.app.android.ramadan.di;

import com.calberex.app.android.ramadan.managers.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAdsManagerFactory implements Factory<AdsManager> {
  private final AppModule module;

  public AppModule_ProvideAdsManagerFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached in this class, so each get calls the module method again.
   */
  @Override
  public AdsManager get() {
    return provideInstance(module);
  }

  public static AdsManager provideInstance(AppModule module) {
    return proxyProvideAdsManager(module);
  }

  public static AppModule_ProvideAdsManagerFactory create(AppModule module) {
    return new AppModule_ProvideAdsManagerFactory(module);
  }

  public static AdsManager proxyProvideAdsManager(AppModule instance) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // letting null reach an injection site.
    return Preconditions.checkNotNull(instance.provideAdsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
