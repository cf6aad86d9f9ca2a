/*
 * Injects a ViewModelProvider.Factory into a NamesListFragment. The injector holds one provider.
 * Each injectMembers call reads it once and writes the result to the fragment's non-private
 * viewModelFactory field through a static setter, which callers can also use directly.
 */
package com.calberex.app.android.ramadan.names.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NamesListFragment_MembersInjector implements MembersInjector<NamesListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NamesListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NamesListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NamesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NamesListFragment instance) {
    // Each call reads the provider again, so each fragment instance gets whatever the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NamesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
