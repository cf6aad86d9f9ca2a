/*
 * Adds NamesListFragment to the class-keyed map of fragment injector factories, binding its key to
 * a dedicated subcomponent builder that performs the injection.
 */
package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.app.android.ramadan.names.fragments.NamesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNamesListFragment$mobile_release.NamesListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNamesListFragment$mobile_release {
  private FragmentModule_ContributeNamesListFragment$mobile_release() {}

  /**
   * The map key must be the exact fragment class; a second binding with the same key in one
   * component makes the multibound map invalid.
   */
  @Binds
  @IntoMap
  @ClassKey(NamesListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NamesListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NamesListFragmentSubcomponent extends AndroidInjector<NamesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NamesListFragment> {}
  }
}
