/*
 * Connects CalendarActivity to injection by declaring a subcomponent for it and contributing that
 * subcomponent's builder to the activity injector-factory map under the CalendarActivity.class
 * key.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.calendar.CalendarActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeCalendarActivity$mobile_release.CalendarActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeCalendarActivity$mobile_release {
  private ActivityModule_ContributeCalendarActivity$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      CalendarActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarActivity> {}
  }
}
