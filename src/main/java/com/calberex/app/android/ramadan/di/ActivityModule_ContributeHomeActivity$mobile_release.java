/*
 * Supplies the injection entry for MainActivity: its subcomponent builder is contributed to the
 * activity injector-factory map under the MainActivity.class key.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.home.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeHomeActivity$mobile_release.MainActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeHomeActivity$mobile_release {
  private ActivityModule_ContributeHomeActivity$mobile_release() {}

  /**
   * The map key is MainActivity.class, even though the module's own name refers to a home
   * activity.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
