/*
 * Registers an injector factory for NamesCarouselFragment in Dagger's map of fragment injector
 * factories, keyed by the fragment class, so a DispatchingAndroidInjector can look it up; the
 * binding points at a subcomponent builder that injects one fragment instance per build.
 */
package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.names.fragments.NamesCarouselFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNamesCarouselFragment$mobile_release.NamesCarouselFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNamesCarouselFragment$mobile_release {
  /**
   * Private constructor: the module is only read for its annotations and is never instantiated.
   */
  private FragmentModule_ContributeNamesCarouselFragment$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(NamesCarouselFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NamesCarouselFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NamesCarouselFragmentSubcomponent extends AndroidInjector<NamesCarouselFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NamesCarouselFragment> {}
  }
}
