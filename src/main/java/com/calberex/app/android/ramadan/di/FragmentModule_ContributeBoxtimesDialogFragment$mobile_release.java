package com.calberex.app.android.ramadan.di;

import androidx.fragment.app.Fragment;

import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent whose builder is bound below as the injector factory for
 * BoxtimesDialogFragment, letting that fragment be injected through the Fragment injector map.
 */
@dagger.Module(subcomponents = FragmentModule_ContributeBoxtimesDialogFragment$mobile_release.BoxtimesDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeBoxtimesDialogFragment$mobile_release {
  /**
   * The class only carries binding declarations, so it is never instantiated.
   */
  private FragmentModule_ContributeBoxtimesDialogFragment$mobile_release() {}

  /**
   * Adds the builder to the map of fragment injector factories as the factory used for this
   * fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(BoxtimesDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BoxtimesDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BoxtimesDialogFragmentSubcomponent extends AndroidInjector<BoxtimesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BoxtimesDialogFragment> {}
  }
}
