package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.home.fragments.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose builder is bound below as the injector factory for
 * HomeFragment, letting that fragment be injected through the Fragment injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeHomeFragment$mobile_release.HomeFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHomeFragment$mobile_release {
  /**
   * The class only carries binding declarations, so it is never instantiated.
   */
  private FragmentModule_ContributeHomeFragment$mobile_release() {}

  /**
   * Adds the builder to the map of fragment injector factories as the factory used for this
   * fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
