/*
 * Injects a ViewModelProvider.Factory into a NamesCarouselFragment. The injector keeps a single
 * provider. Each injectMembers call reads that provider once and assigns the result to the
 * fragment's viewModelFactory field through a static setter, which callers can also use on its
 * own.
 */
package com.calberex.app.android.ramadan.names.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NamesCarouselFragment_MembersInjector implements MembersInjector<NamesCarouselFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NamesCarouselFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NamesCarouselFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NamesCarouselFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NamesCarouselFragment instance) {
    // Each call reads the provider again, so two fragments share a factory only if the provider's
    // binding returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NamesCarouselFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
