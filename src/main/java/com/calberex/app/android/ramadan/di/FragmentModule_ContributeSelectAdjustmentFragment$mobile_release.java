/*
 * Makes SelectAdjustmentFragment injectable by mapping its class to a subcomponent builder in the
 * map of fragment injector factories.
 */
package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeSelectAdjustmentFragment$mobile_release.SelectAdjustmentFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSelectAdjustmentFragment$mobile_release {
  private FragmentModule_ContributeSelectAdjustmentFragment$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(SelectAdjustmentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SelectAdjustmentFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectAdjustmentFragmentSubcomponent extends AndroidInjector<SelectAdjustmentFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectAdjustmentFragment> {}
  }
}
