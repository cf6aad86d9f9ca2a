/*
 * Registers the injector factory used for DebugActivity. A subcomponent is declared for the
 * activity, and its builder is placed into the activity factory map under DebugActivity.class for
 * runtime lookup.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.debug.DebugActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeDebugActivity$mobile_release.DebugActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeDebugActivity$mobile_release {
  private ActivityModule_ContributeDebugActivity$mobile_release() {}

  /**
   * The Activity wildcard in the return type places this entry in the activity map rather than in
   * the map used for receivers.
   */
  @Binds
  @IntoMap
  @ClassKey(DebugActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DebugActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebugActivity> {}
  }
}
