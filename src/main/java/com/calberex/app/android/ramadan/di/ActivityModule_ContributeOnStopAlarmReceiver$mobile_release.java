/*
 * Lets OnStopAlarmReceiver be injected. The module declares a subcomponent for the receiver and
 * binds that subcomponent's builder into the BroadcastReceiver injector-factory map, keyed by
 * OnStopAlarmReceiver.class.
 */
package com.calberex.app.android.ramadan.di;

import android.content.BroadcastReceiver;

import com.calberex.app.android.ramadan.alarm.OnStopAlarmReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeOnStopAlarmReceiver$mobile_release.OnStopAlarmReceiverSubcomponent.class
)
public abstract class ActivityModule_ContributeOnStopAlarmReceiver$mobile_release {
  private ActivityModule_ContributeOnStopAlarmReceiver$mobile_release() {}

  /**
   * A receiver injector looks up this key when the receiver is injected; with no entry under the
   * key, that lookup would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(OnStopAlarmReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      OnStopAlarmReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface OnStopAlarmReceiverSubcomponent extends AndroidInjector<OnStopAlarmReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnStopAlarmReceiver> {}
  }
}
