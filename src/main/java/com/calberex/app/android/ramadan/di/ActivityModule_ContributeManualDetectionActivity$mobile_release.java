/*
 * Registers ManualDetectionActivity with dagger.android. A subcomponent is declared for that
 * activity, and its builder is placed into the activity factory map under
 * ManualDetectionActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.settings.ManualDetectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeManualDetectionActivity$mobile_release.ManualDetectionActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeManualDetectionActivity$mobile_release {
  private ActivityModule_ContributeManualDetectionActivity$mobile_release() {}

  /**
   * Removing this binding would leave the subcomponent declared but unreachable, so injecting this
   * activity through the dispatching injector would fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ManualDetectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ManualDetectionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ManualDetectionActivitySubcomponent extends AndroidInjector<ManualDetectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManualDetectionActivity> {}
  }
}
