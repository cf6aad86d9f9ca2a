/*
 * Registers SimpleActivity, a class from a separate library package, for injection. Its
 * subcomponent builder is contributed to the activity injector-factory map under
 * SimpleActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeSimpleActivity$mobile_release.SimpleActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeSimpleActivity$mobile_release {
  private ActivityModule_ContributeSimpleActivity$mobile_release() {}

  /**
   * The library class only needs to be visible here as the map key and as the subcomponent's
   * target type.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SimpleActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SimpleActivitySubcomponent extends AndroidInjector<SimpleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SimpleActivity> {}
  }
}
