package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose builder is bound below as the injector factory for
 * AdjustmentFragment, letting that fragment be injected through the Fragment injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeAdjustmentFragment$mobile_release.AdjustmentFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAdjustmentFragment$mobile_release {
  /**
   * The class only carries binding declarations, so it is never instantiated.
   */
  private FragmentModule_ContributeAdjustmentFragment$mobile_release() {}

  /**
   * Adds the builder to the map of fragment injector factories as the factory used for this
   * fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(AdjustmentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AdjustmentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface AdjustmentFragmentSubcomponent extends AndroidInjector<AdjustmentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AdjustmentFragment> {}
  }
}
