/*
 * Wires DuaActivity into injection. The declared subcomponent's builder is contributed, keyed by
 * DuaActivity.class, to the map of activity injector factories that a dispatching injector
 * consults.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;

import com.calberex.app.android.ramadan.dua.DuaActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityModule_ContributeDuaActivity$mobile_release.DuaActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeDuaActivity$mobile_release {
  private ActivityModule_ContributeDuaActivity$mobile_release() {}

  @Binds
  @IntoMap
  @ClassKey(DuaActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DuaActivitySubcomponent.Builder builder);

  /**
   * The subcomponent inherits inject(DuaActivity) from AndroidInjector and adds no methods of its
   * own.
   */
  @Subcomponent
  public interface DuaActivitySubcomponent extends AndroidInjector<DuaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DuaActivity> {}
  }
}
