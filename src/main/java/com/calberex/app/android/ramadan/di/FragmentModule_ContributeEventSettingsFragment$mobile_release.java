package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose builder is bound below as the injector factory for
 * EventSettingsFragment, letting that fragment be injected through the Fragment injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeEventSettingsFragment$mobile_release.EventSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeEventSettingsFragment$mobile_release {
  /**
   * The class only carries binding declarations, so it is never instantiated.
   */
  private FragmentModule_ContributeEventSettingsFragment$mobile_release() {}

  /**
   * Adds the builder to the map of fragment injector factories as the factory used for this
   * fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(EventSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      EventSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface EventSettingsFragmentSubcomponent extends AndroidInjector<EventSettingsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EventSettingsFragment> {}
  }
}
