/*
 * Registers how an AlarmActivity receives its dependencies. The nested subcomponent's builder is
 * bound into a map of activity injector factories keyed by AlarmActivity.class, which a
 * dispatching injector looks up at runtime.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.alarm.AlarmActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeAlarmActivity$mobile_release.AlarmActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeAlarmActivity$mobile_release {
  private ActivityModule_ContributeAlarmActivity$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      AlarmActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AlarmActivitySubcomponent extends AndroidInjector<AlarmActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AlarmActivity> {}
  }
}
