/*
 * Registers OnAlarmReceiver, a BroadcastReceiver, for injection. Its subcomponent builder is bound
 * into the receiver injector-factory map under OnAlarmReceiver.class, even though the module's
 * name speaks of activities.
 */
package com.calberex.app.android.ramadan.di;

import android.content.BroadcastReceiver;

import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeOnAlarmReceiver$mobile_release.OnAlarmReceiverSubcomponent.class
)
public abstract class ActivityModule_ContributeOnAlarmReceiver$mobile_release {
  private ActivityModule_ContributeOnAlarmReceiver$mobile_release() {}

  /**
   * The BroadcastReceiver wildcard in the return type routes this entry into the receiver map,
   * which is separate from the activity map.
   */
  @Binds
  @IntoMap
  @ClassKey(OnAlarmReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      OnAlarmReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface OnAlarmReceiverSubcomponent extends AndroidInjector<OnAlarmReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnAlarmReceiver> {}
  }
}
