/*
 * Sets a MainMenuActivity's adsManager field for Dagger. injectMembers takes one value from the
 * stored Provider and passes it to the static injectAdsManager, which writes the field.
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
public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  public MainMenuActivity_MembersInjector(Provider<AdsManager> adsManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
  }

  public static MembersInjector<MainMenuActivity> create(Provider<AdsManager> adsManagerProvider) {
    return new MainMenuActivity_MembersInjector(adsManagerProvider);
  }

  @Override
  public void injectMembers(MainMenuActivity instance) {
    // get() runs on every call, so whether activities share one AdsManager depends on the
    // provider.
    injectAdsManager(instance, adsManagerProvider.get());
  }

  public static void injectAdsManager(MainMenuActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
