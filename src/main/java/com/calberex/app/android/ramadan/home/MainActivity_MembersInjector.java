/*
 * Supplies a MainActivity with an ads manager, a fragment dispatching injector and a
 * BoxtimesManager. The three providers are kept at construction, and injectMembers draws one value
 * from each and assigns them in that order. The ads manager is handed to
 * MainMenuFragmentActivity_MembersInjector's static helper, and the other two are set through
 * static setters here.
 */
package com.calberex.app.android.ramadan.home;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.common.activity.MainMenuFragmentActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<BoxtimesManager> boxtimesManagerProvider;

  public MainActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    // Keeping providers defers every lookup to injectMembers, which draws again on each call.
    this.adsManagerProvider = adsManagerProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.boxtimesManagerProvider = boxtimesManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<BoxtimesManager> boxtimesManagerProvider) {
    return new MainActivity_MembersInjector(adsManagerProvider, fragmentDispatchingAndroidInjectorProvider, boxtimesManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Uses the fragment-activity injector's helper, not the MainMenuActivity one used by the guide
    // and help activities.
    MainMenuFragmentActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // If any provider throws, the fields assigned above are already set and the later ones are
    // left unset.
    injectBoxtimesManager(instance, boxtimesManagerProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectBoxtimesManager(MainActivity instance, BoxtimesManager boxtimesManager) {
    // A plain field write; the field must not be private for this static method to reach it.
    instance.boxtimesManager = boxtimesManager;
  }
}
