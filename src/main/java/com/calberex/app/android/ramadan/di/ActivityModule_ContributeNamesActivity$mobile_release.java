/*
 * Connects NamesActivity to injection. The module declares a subcomponent and contributes the
 * subcomponent's builder to the activity injector-factory map, keyed by NamesActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.names.NamesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeNamesActivity$mobile_release.NamesActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeNamesActivity$mobile_release {
  private ActivityModule_ContributeNamesActivity$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(NamesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NamesActivitySubcomponent.Builder builder);

  /**
   * The subcomponent sees the bindings of the parent component it is installed under, so it needs
   * no modules of its own here.
   */
  @Subcomponent
  public interface NamesActivitySubcomponent extends AndroidInjector<NamesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NamesActivity> {}
  }
}
