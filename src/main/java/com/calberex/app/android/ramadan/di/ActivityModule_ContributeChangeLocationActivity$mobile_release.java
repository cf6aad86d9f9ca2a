/*
 * Makes ChangeLocationActivity injectable. The module names its own subcomponent in the annotation
 * and binds that subcomponent's builder into the activity factory map, keyed by
 * ChangeLocationActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.settings.ChangeLocationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeChangeLocationActivity$mobile_release.ChangeLocationActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeChangeLocationActivity$mobile_release {
  private ActivityModule_ContributeChangeLocationActivity$mobile_release() {}

  /**
   * The builder extends AndroidInjector.Builder, which is what allows it to be bound as an
   * AndroidInjector.Factory for the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeLocationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ChangeLocationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangeLocationActivitySubcomponent extends AndroidInjector<ChangeLocationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeLocationActivity> {}
  }
}
