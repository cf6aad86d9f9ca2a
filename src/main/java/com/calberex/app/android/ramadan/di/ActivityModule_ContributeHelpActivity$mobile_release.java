/*
 * Registers HelpActivity for injection. A subcomponent is declared for it, and its builder is
 * bound into the map of activity injector factories under HelpActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.help.HelpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeHelpActivity$mobile_release.HelpActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeHelpActivity$mobile_release {
  private ActivityModule_ContributeHelpActivity$mobile_release() {}

  /**
   * The parameter type ties this map entry to the builder nested below rather than to a builder
   * for any other activity.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      HelpActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpActivity> {}
  }
}
