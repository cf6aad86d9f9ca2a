/*
 * Provides the injection entry for GeneralSettingsActivity. The module declares a subcomponent for
 * that activity and binds the subcomponent's builder into the activity injector-factory map under
 * GeneralSettingsActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.settings.GeneralSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeGeneralSettingsActivity$mobile_release.GeneralSettingsActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGeneralSettingsActivity$mobile_release {
  private ActivityModule_ContributeGeneralSettingsActivity$mobile_release() {}

  /**
   * Exactly one entry per class key is allowed in the map, so binding this key a second time
   * elsewhere would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(GeneralSettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GeneralSettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GeneralSettingsActivitySubcomponent extends AndroidInjector<GeneralSettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GeneralSettingsActivity> {}
  }
}
