/*
 * Sets a MainMenuFragmentActivity's adsManager field for Dagger. create or the constructor keeps
 * the Provider, and each injectMembers call takes one value from it and writes it through the
 * static injectAdsManager.
 */
package com.calberex.app.android.ramadan.common.activity;

import com.calberex.app.android.ramadan.managers.ads.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "WeakerAccess",
    "cast",
    "RedundantCast"
})
public final class MainMenuFragmentActivity_MembersInjector implements MembersInjector<MainMenuFragmentActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  public MainMenuFragmentActivity_MembersInjector(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<MainMenuFragmentActivity> create(
      Provider<AdsManager> adsManagerProvider) {
    return new MainMenuFragmentActivity_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(MainMenuFragmentActivity instance) {
    injectAdsManager(instance, adsManagerProvider.get());
  }

  // Can also be called directly with an AdsManager already in hand; the instance must be non-null
  // or the field write throws.
  public static void injectAdsManager(MainMenuFragmentActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
