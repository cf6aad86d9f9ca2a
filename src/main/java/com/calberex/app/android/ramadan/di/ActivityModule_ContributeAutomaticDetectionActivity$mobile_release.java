/*
 * Lets an AutomaticDetectionActivity be injected through dagger.android. The module declares a
 * subcomponent for that class and puts the subcomponent's builder into the activity factory map
 * under AutomaticDetectionActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.settings.AutomaticDetectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeAutomaticDetectionActivity$mobile_release.AutomaticDetectionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeAutomaticDetectionActivity$mobile_release {
  /**
   * The private constructor stops anyone from instantiating the module; it is read only for its
   * annotations.
   */
  private ActivityModule_ContributeAutomaticDetectionActivity$mobile_release() {}

  /**
   * Without this entry, a dispatching injector asked to inject an AutomaticDetectionActivity would
   * find no factory for its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomaticDetectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AutomaticDetectionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AutomaticDetectionActivitySubcomponent extends AndroidInjector<AutomaticDetectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AutomaticDetectionActivity> {}
  }
}
