/*
 * Makes InformationActivity injectable. The module declares a subcomponent for it and binds the
 * subcomponent's builder into the activity injector-factory map under InformationActivity.class.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.information.InformationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeInformationActivity$mobile_release.InformationActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeInformationActivity$mobile_release {
  private ActivityModule_ContributeInformationActivity$mobile_release() {}

  /**
   * When an InformationActivity asks to be injected, a dispatching injector finds this builder by
   * class, builds the subcomponent and injects the activity.
   */
  @Binds
  @IntoMap
  @ClassKey(InformationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InformationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface InformationActivitySubcomponent extends AndroidInjector<InformationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InformationActivity> {}
  }
}
