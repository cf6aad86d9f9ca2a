/*
 * Enables injection for GuideActivity. The module declares its subcomponent and puts that
 * subcomponent's builder into the activity injector-factory map, keyed by GuideActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.guide.GuideActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeGuideActivity$mobile_release.GuideActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGuideActivity$mobile_release {
  private ActivityModule_ContributeGuideActivity$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(GuideActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GuideActivitySubcomponent.Builder builder);

  /**
   * The subcomponent is listed in the module annotation above, which is what attaches it to the
   * component that installs this module.
   */
  @Subcomponent
  public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GuideActivity> {}
  }
}
