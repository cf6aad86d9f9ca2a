/*
 * Builds the app's object graph with Dagger and dagger.android. One root component holds cached
 * application-wide managers and a builder provider for each injectable activity, fragment and
 * broadcast receiver class. Injection starts when the application is passed to inject, which gives
 * it two dispatching injectors: one keyed by activity class and one keyed by receiver class. To
 * inject an instance, a dispatcher looks up its class, gets a new subcomponent builder, seeds it
 * with the instance and builds an implementation. That implementation's inject copies managers
 * from the root's providers into the instance. Every activity implementation except
 * AlarmActivity's also gives its activity a fragment dispatcher over the same twelve fragment
 * builders, so fragments resolve against the same root-level singletons whichever activity hosts
 * them.
 */
package com.calberex.app.android.ramadan.di;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calberex.app.android.ramadan.RamadanApplication;
import com.calberex.app.android.ramadan.RamadanApplication_MembersInjector;
import com.calberex.app.android.ramadan.alarm.AlarmActivity;
import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver;
import com.calberex.app.android.ramadan.alarm.OnAlarmReceiver_MembersInjector;
import com.calberex.app.android.ramadan.alarm.OnStopAlarmReceiver;
import com.calberex.app.android.ramadan.calendar.CalendarActivity;
import com.calberex.app.android.ramadan.calendar.CalendarActivity_MembersInjector;
import com.calberex.app.android.ramadan.calendar.CalendarViewModelImpl;
import com.calberex.app.android.ramadan.calendar.CalendarViewModelImpl_Factory;
import com.calberex.app.android.ramadan.common.activity.MainMenuActivity_MembersInjector;
import com.calberex.app.android.ramadan.common.activity.MainMenuFragmentActivity_MembersInjector;
import com.calberex.app.android.ramadan.debug.DebugActivity;
import com.calberex.app.android.ramadan.debug.DebugActivity_MembersInjector;
import com.calberex.app.android.ramadan.debug.DebugFragment;
import com.calberex.app.android.ramadan.debug.DebugFragment_MembersInjector;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeAlarmActivity$mobile_release.AlarmActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeAutomaticDetectionActivity$mobile_release.AutomaticDetectionActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeCalendarActivity$mobile_release.CalendarActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeChangeLocationActivity$mobile_release.ChangeLocationActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeDebugActivity$mobile_release.DebugActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeDuaActivity$mobile_release.DuaActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeGeneralSettingsActivity$mobile_release.GeneralSettingsActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeGuideActivity$mobile_release.GuideActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeHelpActivity$mobile_release.HelpActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeHomeActivity$mobile_release.MainActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeInformationActivity$mobile_release.InformationActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeManualDetectionActivity$mobile_release.ManualDetectionActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeNamesActivity$mobile_release.NamesActivitySubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeOnAlarmReceiver$mobile_release.OnAlarmReceiverSubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeOnStopAlarmReceiver$mobile_release.OnStopAlarmReceiverSubcomponent;
import com.calberex.app.android.ramadan.di.ActivityModule_ContributeSimpleActivity$mobile_release.SimpleActivitySubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeAdjustmentFragment$mobile_release.AdjustmentFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeBoxtimesDialogFragment$mobile_release.BoxtimesDialogFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeChangeLocationFragment$mobile_release.ChangeLocationFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeDebugFragment$mobile_release.DebugFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeDuaFragment$mobile_release.DuaFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeEventSettingsFragment$mobile_release.EventSettingsFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeFirstLaunchFragment$mobile_release.FirstLaunchFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeGeneralSettingsFragment$mobile_release.GeneralSettingsFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeHomeFragment$mobile_release.HomeFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeNamesCarouselFragment$mobile_release.NamesCarouselFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeNamesListFragment$mobile_release.NamesListFragmentSubcomponent;
import com.calberex.app.android.ramadan.di.FragmentModule_ContributeSelectAdjustmentFragment$mobile_release.SelectAdjustmentFragmentSubcomponent;
import com.calberex.app.android.ramadan.dua.DuaActivity;
import com.calberex.app.android.ramadan.dua.DuaActivity_MembersInjector;
import com.calberex.app.android.ramadan.dua.DuasViewModelImpl;
import com.calberex.app.android.ramadan.dua.DuasViewModelImpl_Factory;
import com.calberex.app.android.ramadan.dua.fragments.DuaFragment;
import com.calberex.app.android.ramadan.dua.fragments.DuaFragment_MembersInjector;
import com.calberex.app.android.ramadan.guide.GuideActivity;
import com.calberex.app.android.ramadan.guide.GuideActivity_MembersInjector;
import com.calberex.app.android.ramadan.help.HelpActivity;
import com.calberex.app.android.ramadan.help.HelpActivity_MembersInjector;
import com.calberex.app.android.ramadan.home.MainActivity;
import com.calberex.app.android.ramadan.home.MainActivity_MembersInjector;
import com.calberex.app.android.ramadan.home.fragments.FirstLaunchFragment;
import com.calberex.app.android.ramadan.home.fragments.HomeFragment;
import com.calberex.app.android.ramadan.home.fragments.HomeFragment_MembersInjector;
import com.calberex.app.android.ramadan.home.fragments.HomeViewModelImpl;
import com.calberex.app.android.ramadan.home.fragments.HomeViewModelImpl_Factory;
import com.calberex.app.android.ramadan.information.InformationActivity;
import com.calberex.app.android.ramadan.information.InformationActivity_MembersInjector;
import com.calberex.app.android.ramadan.managers.EventsManager;
import com.calberex.app.android.ramadan.managers.GeneralSettingsManager;
import com.calberex.app.android.ramadan.managers.MessageManager;
import com.calberex.app.android.ramadan.managers.ads.AdsManager;
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager;
import com.calberex.app.android.ramadan.managers.calendar.CalendarManager;
import com.calberex.app.android.ramadan.managers.database.DatabaseManager;
import com.calberex.app.android.ramadan.names.NamesActivity;
import com.calberex.app.android.ramadan.names.NamesActivity_MembersInjector;
import com.calberex.app.android.ramadan.names.NamesViewModelImpl;
import com.calberex.app.android.ramadan.names.NamesViewModelImpl_Factory;
import com.calberex.app.android.ramadan.names.fragments.NamesCarouselFragment;
import com.calberex.app.android.ramadan.names.fragments.NamesCarouselFragment_MembersInjector;
import com.calberex.app.android.ramadan.names.fragments.NamesListFragment;
import com.calberex.app.android.ramadan.names.fragments.NamesListFragment_MembersInjector;
import com.calberex.app.android.ramadan.settings.AutomaticDetectionActivity;
import com.calberex.app.android.ramadan.settings.AutomaticDetectionActivity_MembersInjector;
import com.calberex.app.android.ramadan.settings.ChangeLocationActivity;
import com.calberex.app.android.ramadan.settings.ChangeLocationActivity_MembersInjector;
import com.calberex.app.android.ramadan.settings.GeneralSettingsActivity;
import com.calberex.app.android.ramadan.settings.GeneralSettingsActivity_MembersInjector;
import com.calberex.app.android.ramadan.settings.ManualDetectionActivity;
import com.calberex.app.android.ramadan.settings.ManualDetectionActivity_MembersInjector;
import com.calberex.app.android.ramadan.settings.fragments.GeneralSettingsFragment;
import com.calberex.app.android.ramadan.settings.fragments.GeneralSettingsFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager;
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager;
import com.calberex.lib.android.prayetimes.managers.IconsManager;
import com.calberex.lib.android.prayetimes.managers.sounds.SoundsManager;
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase;
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment;
import com.calberex.lib.android.prayetimes.ui.dialogs.BoxtimesDialogFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.AdjustmentFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.EventSettingsFragment_MembersInjector;
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment;
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment_MembersInjector;
import com.solravel.library.android.toolbox.region.RegionSettingsManager;
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity;
import com.solravel.library.android.uimobiletoolbox.util.SimpleActivity_MembersInjector;

import dagger.android.AndroidInjector.Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The component must come from builder(); its constructor runs initialize before any inject call
 * can read a provider field. The unchecked suppression covers the raw (Provider) and (Map) casts
 * that put typed builder providers into maps whose value type is Provider of Factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The builder providers for the fourteen activity subcomponents start here. initialize sets each
   * one to an anonymous Provider whose get returns a new builder on every call, so no builder and
   * no seeded activity is shared between two injections. These fields are read only when a
   * class-keyed map is assembled, which happens during inject, after the constructor has finished
   * initialize.
   */
  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AutomaticDetectionActivitySubcomponent.Builder>
      automaticDetectionActivitySubcomponentBuilderProvider;

  private Provider<ManualDetectionActivitySubcomponent.Builder>
      manualDetectionActivitySubcomponentBuilderProvider;

  private Provider<ChangeLocationActivitySubcomponent.Builder>
      changeLocationActivitySubcomponentBuilderProvider;

  private Provider<GeneralSettingsActivitySubcomponent.Builder>
      generalSettingsActivitySubcomponentBuilderProvider;

  private Provider<DebugActivitySubcomponent.Builder> debugActivitySubcomponentBuilderProvider;

  private Provider<CalendarActivitySubcomponent.Builder> calendarActivitySubcomponentBuilderProvider;

  private Provider<DuaActivitySubcomponent.Builder> duaActivitySubcomponentBuilderProvider;

  private Provider<GuideActivitySubcomponent.Builder> guideActivitySubcomponentBuilderProvider;

  private Provider<NamesActivitySubcomponent.Builder> namesActivitySubcomponentBuilderProvider;

  private Provider<HelpActivitySubcomponent.Builder> helpActivitySubcomponentBuilderProvider;

  private Provider<InformationActivitySubcomponent.Builder> informationActivitySubcomponentBuilderProvider;

  private Provider<AlarmActivitySubcomponent.Builder> alarmActivitySubcomponentBuilderProvider;

  private Provider<SimpleActivitySubcomponent.Builder> simpleActivitySubcomponentBuilderProvider;

  /**
   * The two receiver builder providers go into the BroadcastReceiver map, not the activity map.
   * Receivers are therefore reached through the second dispatcher handed to the application.
   */
  private Provider<OnAlarmReceiverSubcomponent.Builder> onAlarmReceiverSubcomponentBuilderProvider;

  private Provider<OnStopAlarmReceiverSubcomponent.Builder> onStopAlarmReceiverSubcomponentBuilderProvider;

  /**
   * initialize caches this with DoubleCheck. The activities that take an AdsManager, and
   * HomeFragment, all receive one shared instance for the life of this component.
   */
  private Provider<AdsManager> provideAdsManagerProvider;

  /**
   * The twelve fragment builder providers sit on the root component rather than inside an activity
   * subcomponent. Every activity implementation that offers fragment injection builds its map from
   * these same fields, so a fragment class is wired the same way under any host activity.
   */
  private Provider<FirstLaunchFragmentSubcomponent.Builder> firstLaunchFragmentSubcomponentBuilderProvider;

  private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<SelectAdjustmentFragmentSubcomponent.Builder> selectAdjustmentFragmentSubcomponentBuilderProvider;

  private Provider<BoxtimesDialogFragmentSubcomponent.Builder> boxtimesDialogFragmentSubcomponentBuilderProvider;

  private Provider<EventSettingsFragmentSubcomponent.Builder> eventSettingsFragmentSubcomponentBuilderProvider;

  private Provider<ChangeLocationFragmentSubcomponent.Builder> changeLocationFragmentSubcomponentBuilderProvider;

  private Provider<AdjustmentFragmentSubcomponent.Builder> adjustmentFragmentSubcomponentBuilderProvider;

  private Provider<GeneralSettingsFragmentSubcomponent.Builder> generalSettingsFragmentSubcomponentBuilderProvider;

  private Provider<DuaFragmentSubcomponent.Builder> duaFragmentSubcomponentBuilderProvider;

  private Provider<NamesCarouselFragmentSubcomponent.Builder> namesCarouselFragmentSubcomponentBuilderProvider;

  private Provider<NamesListFragmentSubcomponent.Builder> namesListFragmentSubcomponentBuilderProvider;

  private Provider<DebugFragmentSubcomponent.Builder> debugFragmentSubcomponentBuilderProvider;

  /**
   * From here on, each provide...Provider field wraps an AppModule factory in DoubleCheck. The
   * first get calls into the module, and every later get returns that stored object. This gives
   * one manager per component, shared by view models, activities, fragments and receivers.
   */
  private Provider<BoxtimesManager> provideBoxtimesManagerProvider;

  private Provider<RegionSettingsManager> provideRegionSettingsManagerProvider;

  private Provider<CalendarManager> provideCalendarManagerProvider;

  /**
   * In the shown code, only the home view-model factory, HomeFragment and CalendarActivity read
   * this MessageManager provider.
   */
  private Provider<MessageManager> provideMessagesManagerProvider;

  /**
   * The four view-model factories take this provider. So do the debug, general-settings,
   * adjustment, change-location and event-settings fragment injectors.
   */
  private Provider<TranslateBase> provideTranslateManagerProvider;

  private Provider<GeneralSettingsManager> provideGeneralSettingsManagerProvider;

  private Provider<EventsSettingsManager> provideEventsSettingsManagerProvider;

  private Provider<IconsManager> provideIconsManagerProvider;

  /**
   * This field keeps the concrete factory type and is not wrapped in DoubleCheck, so no caching is
   * layered on it here. Each view model it builds reads the eight cached managers that the factory
   * was given in initialize.
   */
  private HomeViewModelImpl_Factory homeViewModelImplProvider;

  /**
   * This is set up like the home factory but is given seven providers; MessageManager is the one
   * it leaves out.
   */
  private CalendarViewModelImpl_Factory calendarViewModelImplProvider;

  /**
   * In the shown code, only the Duas and Names view-model factories use this DatabaseManager
   * provider. initialize assigns it just before the first of them.
   */
  private Provider<DatabaseManager> provideDatabaseManagerProvider;

  /**
   * This takes the same seven providers as the calendar factory, except that DatabaseManager
   * replaces CalendarManager.
   */
  private DuasViewModelImpl_Factory duasViewModelImplProvider;

  /**
   * This provider is read by the names view-model factory and by the Dua and Home fragments. It is
   * also read by the Information, Help, Names, Guide, Dua and Calendar activity injectors.
   */
  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  /**
   * This is the only view-model factory that takes AnalyticsManager, which gives it eight
   * providers.
   */
  private NamesViewModelImpl_Factory namesViewModelImplProvider;

  /**
   * Maps each of the four view-model implementation classes to the factory that builds it. The map
   * holds providers rather than view models, so no view model exists until something asks the
   * ViewModelFactory for one.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One ViewModelFactory, cached by DoubleCheck, wrapping the view-model map above. Every activity
   * and fragment that asks for a view-model factory gets this same instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * initialize assigns this near its end. Only inject methods read it, and they run after
   * initialize, so moving its assignment would not matter.
   */
  private Provider<EventsManager> provideEventsManagerProvider;

  /**
   * Only EventSettingsFragment's injector reads this. Like the events manager, it is assigned last
   * and read only at inject time.
   */
  private Provider<SoundsManager> provideSoundsManagerProvider;

  /**
   * The constructor is private, so instances come only from Builder.build. build has already made
   * appModule non-null before initialize passes it to each module factory.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set application on the returned builder and then call build. build throws
   * IllegalStateException if application was never set.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * This map is rebuilt on every call, which is once per injection of the application. It holds 14
   * entries, one per injectable activity class. Each value is that class's builder provider, cast
   * raw to fit Provider of Factory. The dispatcher built from this map has no factory for an
   * activity class that is not a key here.
   */
  private Map<Class<? extends Activity>, Provider<Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The expected size of 14 only presizes the Guava builder. Putting the same class twice would
    // make build throw, not silently replace the entry.
    return ImmutableMap.<Class<? extends Activity>, Provider<Factory<? extends Activity>>>builderWithExpectedSize(
            14)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(
            AutomaticDetectionActivity.class,
            (Provider) automaticDetectionActivitySubcomponentBuilderProvider)
        .put(
            ManualDetectionActivity.class,
            (Provider) manualDetectionActivitySubcomponentBuilderProvider)
        .put(
            ChangeLocationActivity.class,
            (Provider) changeLocationActivitySubcomponentBuilderProvider)
        .put(
            GeneralSettingsActivity.class,
            (Provider) generalSettingsActivitySubcomponentBuilderProvider)
        .put(DebugActivity.class, (Provider) debugActivitySubcomponentBuilderProvider)
        .put(CalendarActivity.class, (Provider) calendarActivitySubcomponentBuilderProvider)
        .put(DuaActivity.class, (Provider) duaActivitySubcomponentBuilderProvider)
        .put(GuideActivity.class, (Provider) guideActivitySubcomponentBuilderProvider)
        .put(NamesActivity.class, (Provider) namesActivitySubcomponentBuilderProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentBuilderProvider)
        .put(InformationActivity.class, (Provider) informationActivitySubcomponentBuilderProvider)
        .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentBuilderProvider)
        .put(SimpleActivity.class, (Provider) simpleActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Given an activity, this dispatcher takes the matching builder provider and gets a new builder.
   * It seeds that builder with the activity, builds the subcomponent and calls its inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * This map has two entries and is built with ImmutableMap.of. The whole map is cast raw to Map
   * because the declared builder-provider types do not match Provider of Factory of
   * BroadcastReceiver without that cast.
   */
  private Map<Class<? extends BroadcastReceiver>, Provider<Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfBroadcastReceiverFactoryOf() {
    return (Map)
        ImmutableMap.of(
            OnAlarmReceiver.class,
            onAlarmReceiverSubcomponentBuilderProvider,
            OnStopAlarmReceiver.class,
            onStopAlarmReceiverSubcomponentBuilderProvider);
  }

  /**
   * This works like the activity dispatcher but over the receiver map, so each call yields a new
   * dispatcher that wraps a new two-entry map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfBroadcastReceiverFactoryOf());
  }

  /**
   * Fills every provider field in a fixed order. Order matters wherever a value captures other
   * provider fields when it is created. The four view-model factories take manager fields as
   * arguments, so those managers must be assigned first, and the map and ViewModelFactory must
   * follow the factories. Reading a field before its assignment would pass null into a factory.
   * The anonymous builder providers read nothing when created, so their position is free.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Provider creates a new builder. The builder is an inner class, so the
    // subcomponent it builds can reach the root's fields through DaggerAppComponent.this.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.automaticDetectionActivitySubcomponentBuilderProvider =
        new Provider<AutomaticDetectionActivitySubcomponent.Builder>() {
          @Override
          public AutomaticDetectionActivitySubcomponent.Builder get() {
            return new AutomaticDetectionActivitySubcomponentBuilder();
          }
        };
    this.manualDetectionActivitySubcomponentBuilderProvider =
        new Provider<ManualDetectionActivitySubcomponent.Builder>() {
          @Override
          public ManualDetectionActivitySubcomponent.Builder get() {
            return new ManualDetectionActivitySubcomponentBuilder();
          }
        };
    this.changeLocationActivitySubcomponentBuilderProvider =
        new Provider<ChangeLocationActivitySubcomponent.Builder>() {
          @Override
          public ChangeLocationActivitySubcomponent.Builder get() {
            return new ChangeLocationActivitySubcomponentBuilder();
          }
        };
    this.generalSettingsActivitySubcomponentBuilderProvider =
        new Provider<GeneralSettingsActivitySubcomponent.Builder>() {
          @Override
          public GeneralSettingsActivitySubcomponent.Builder get() {
            return new GeneralSettingsActivitySubcomponentBuilder();
          }
        };
    this.debugActivitySubcomponentBuilderProvider =
        new Provider<DebugActivitySubcomponent.Builder>() {
          @Override
          public DebugActivitySubcomponent.Builder get() {
            return new DebugActivitySubcomponentBuilder();
          }
        };
    this.calendarActivitySubcomponentBuilderProvider =
        new Provider<CalendarActivitySubcomponent.Builder>() {
          @Override
          public CalendarActivitySubcomponent.Builder get() {
            return new CalendarActivitySubcomponentBuilder();
          }
        };
    this.duaActivitySubcomponentBuilderProvider =
        new Provider<DuaActivitySubcomponent.Builder>() {
          @Override
          public DuaActivitySubcomponent.Builder get() {
            return new DuaActivitySubcomponentBuilder();
          }
        };
    this.guideActivitySubcomponentBuilderProvider =
        new Provider<GuideActivitySubcomponent.Builder>() {
          @Override
          public GuideActivitySubcomponent.Builder get() {
            return new GuideActivitySubcomponentBuilder();
          }
        };
    this.namesActivitySubcomponentBuilderProvider =
        new Provider<NamesActivitySubcomponent.Builder>() {
          @Override
          public NamesActivitySubcomponent.Builder get() {
            return new NamesActivitySubcomponentBuilder();
          }
        };
    this.helpActivitySubcomponentBuilderProvider =
        new Provider<HelpActivitySubcomponent.Builder>() {
          @Override
          public HelpActivitySubcomponent.Builder get() {
            return new HelpActivitySubcomponentBuilder();
          }
        };
    this.informationActivitySubcomponentBuilderProvider =
        new Provider<InformationActivitySubcomponent.Builder>() {
          @Override
          public InformationActivitySubcomponent.Builder get() {
            return new InformationActivitySubcomponentBuilder();
          }
        };
    this.alarmActivitySubcomponentBuilderProvider =
        new Provider<AlarmActivitySubcomponent.Builder>() {
          @Override
          public AlarmActivitySubcomponent.Builder get() {
            return new AlarmActivitySubcomponentBuilder();
          }
        };
    this.simpleActivitySubcomponentBuilderProvider =
        new Provider<SimpleActivitySubcomponent.Builder>() {
          @Override
          public SimpleActivitySubcomponent.Builder get() {
            return new SimpleActivitySubcomponentBuilder();
          }
        };
    // The two receiver builder providers are set up the same way as the activity ones. A receiver
    // injected twice gets two separate subcomponents, both reading the same root singletons.
    this.onAlarmReceiverSubcomponentBuilderProvider =
        new Provider<OnAlarmReceiverSubcomponent.Builder>() {
          @Override
          public OnAlarmReceiverSubcomponent.Builder get() {
            return new OnAlarmReceiverSubcomponentBuilder();
          }
        };
    this.onStopAlarmReceiverSubcomponentBuilderProvider =
        new Provider<OnStopAlarmReceiverSubcomponent.Builder>() {
          @Override
          public OnStopAlarmReceiverSubcomponent.Builder get() {
            return new OnStopAlarmReceiverSubcomponentBuilder();
          }
        };
    // The module factory is given the AppModule that Builder.build guaranteed. DoubleCheck defers
    // the call into AppModule until the first get, so the AdsManager is created only when an
    // injector that needs it first runs.
    this.provideAdsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideAdsManagerFactory.create(builder.appModule));
    // The twelve fragment builder providers follow the same pattern as the activity ones. They are
    // assigned before any map reads them, because the maps are built only during injection.
    this.firstLaunchFragmentSubcomponentBuilderProvider =
        new Provider<FirstLaunchFragmentSubcomponent.Builder>() {
          @Override
          public FirstLaunchFragmentSubcomponent.Builder get() {
            return new FirstLaunchFragmentSubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.selectAdjustmentFragmentSubcomponentBuilderProvider =
        new Provider<SelectAdjustmentFragmentSubcomponent.Builder>() {
          @Override
          public SelectAdjustmentFragmentSubcomponent.Builder get() {
            return new SelectAdjustmentFragmentSubcomponentBuilder();
          }
        };
    this.boxtimesDialogFragmentSubcomponentBuilderProvider =
        new Provider<BoxtimesDialogFragmentSubcomponent.Builder>() {
          @Override
          public BoxtimesDialogFragmentSubcomponent.Builder get() {
            return new BoxtimesDialogFragmentSubcomponentBuilder();
          }
        };
    this.eventSettingsFragmentSubcomponentBuilderProvider =
        new Provider<EventSettingsFragmentSubcomponent.Builder>() {
          @Override
          public EventSettingsFragmentSubcomponent.Builder get() {
            return new EventSettingsFragmentSubcomponentBuilder();
          }
        };
    this.changeLocationFragmentSubcomponentBuilderProvider =
        new Provider<ChangeLocationFragmentSubcomponent.Builder>() {
          @Override
          public ChangeLocationFragmentSubcomponent.Builder get() {
            return new ChangeLocationFragmentSubcomponentBuilder();
          }
        };
    this.adjustmentFragmentSubcomponentBuilderProvider =
        new Provider<AdjustmentFragmentSubcomponent.Builder>() {
          @Override
          public AdjustmentFragmentSubcomponent.Builder get() {
            return new AdjustmentFragmentSubcomponentBuilder();
          }
        };
    this.generalSettingsFragmentSubcomponentBuilderProvider =
        new Provider<GeneralSettingsFragmentSubcomponent.Builder>() {
          @Override
          public GeneralSettingsFragmentSubcomponent.Builder get() {
            return new GeneralSettingsFragmentSubcomponentBuilder();
          }
        };
    this.duaFragmentSubcomponentBuilderProvider =
        new Provider<DuaFragmentSubcomponent.Builder>() {
          @Override
          public DuaFragmentSubcomponent.Builder get() {
            return new DuaFragmentSubcomponentBuilder();
          }
        };
    this.namesCarouselFragmentSubcomponentBuilderProvider =
        new Provider<NamesCarouselFragmentSubcomponent.Builder>() {
          @Override
          public NamesCarouselFragmentSubcomponent.Builder get() {
            return new NamesCarouselFragmentSubcomponentBuilder();
          }
        };
    this.namesListFragmentSubcomponentBuilderProvider =
        new Provider<NamesListFragmentSubcomponent.Builder>() {
          @Override
          public NamesListFragmentSubcomponent.Builder get() {
            return new NamesListFragmentSubcomponentBuilder();
          }
        };
    this.debugFragmentSubcomponentBuilderProvider =
        new Provider<DebugFragmentSubcomponent.Builder>() {
          @Override
          public DebugFragmentSubcomponent.Builder get() {
            return new DebugFragmentSubcomponentBuilder();
          }
        };
    // The eight manager providers that the home view-model factory needs are assigned here, before
    // that factory. BoxtimesManager is also read by several fragment and activity injectors.
    this.provideBoxtimesManagerProvider =
        DoubleCheck.provider(AppModule_ProvideBoxtimesManagerFactory.create(builder.appModule));
    this.provideRegionSettingsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRegionSettingsManagerFactory.create(builder.appModule));
    this.provideCalendarManagerProvider =
        DoubleCheck.provider(AppModule_ProvideCalendarManagerFactory.create(builder.appModule));
    this.provideMessagesManagerProvider =
        DoubleCheck.provider(AppModule_ProvideMessagesManagerFactory.create(builder.appModule));
    this.provideTranslateManagerProvider =
        DoubleCheck.provider(AppModule_ProvideTranslateManagerFactory.create(builder.appModule));
    this.provideGeneralSettingsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideGeneralSettingsManagerFactory.create(builder.appModule));
    this.provideEventsSettingsManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideEventsSettingsManagerFactory.create(builder.appModule));
    this.provideIconsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideIconsManagerFactory.create(builder.appModule));
    // The factory receives the provider objects, not manager values. Each view model it builds
    // later reads the cached managers at that time. All eight fields passed here are already
    // assigned above; a field still null here would reach every HomeViewModelImpl as null.
    this.homeViewModelImplProvider =
        HomeViewModelImpl_Factory.create(
            provideBoxtimesManagerProvider,
            provideRegionSettingsManagerProvider,
            provideCalendarManagerProvider,
            provideMessagesManagerProvider,
            provideTranslateManagerProvider,
            provideGeneralSettingsManagerProvider,
            provideEventsSettingsManagerProvider,
            provideIconsManagerProvider);
    // This uses the same manager providers as the home factory minus MessageManager. All of them
    // are already set by this point.
    this.calendarViewModelImplProvider =
        CalendarViewModelImpl_Factory.create(
            provideBoxtimesManagerProvider,
            provideRegionSettingsManagerProvider,
            provideCalendarManagerProvider,
            provideTranslateManagerProvider,
            provideGeneralSettingsManagerProvider,
            provideEventsSettingsManagerProvider,
            provideIconsManagerProvider);
    // DatabaseManager is assigned just before the Duas factory, which is the first value that
    // captures it.
    this.provideDatabaseManagerProvider =
        DoubleCheck.provider(AppModule_ProvideDatabaseManagerFactory.create(builder.appModule));
    // This factory needs DatabaseManager in place of CalendarManager, which is why it comes after
    // the database provider rather than next to the other two view-model factories.
    this.duasViewModelImplProvider =
        DuasViewModelImpl_Factory.create(
            provideBoxtimesManagerProvider,
            provideRegionSettingsManagerProvider,
            provideDatabaseManagerProvider,
            provideTranslateManagerProvider,
            provideGeneralSettingsManagerProvider,
            provideEventsSettingsManagerProvider,
            provideIconsManagerProvider);
    // AnalyticsManager is assigned here, just ahead of the names factory, which is the only
    // view-model factory that captures it.
    this.provideAnalyticsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(builder.appModule));
    // This is the last view-model factory. The map on the next step needs all four of these
    // factories to be non-null when it is built.
    this.namesViewModelImplProvider =
        NamesViewModelImpl_Factory.create(
            provideBoxtimesManagerProvider,
            provideRegionSettingsManagerProvider,
            provideDatabaseManagerProvider,
            provideTranslateManagerProvider,
            provideGeneralSettingsManagerProvider,
            provideEventsSettingsManagerProvider,
            provideIconsManagerProvider,
            provideAnalyticsManagerProvider);
    // builder(4) presizes for four entries. Each concrete factory is cast raw to Provider so it
    // fits the Provider of ViewModel value type. The resulting provider yields a map of these same
    // factories.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
            .put(HomeViewModelImpl.class, (Provider) homeViewModelImplProvider)
            .put(CalendarViewModelImpl.class, (Provider) calendarViewModelImplProvider)
            .put(DuasViewModelImpl.class, (Provider) duasViewModelImplProvider)
            .put(NamesViewModelImpl.class, (Provider) namesViewModelImplProvider)
            .build();
    // The ViewModelFactory factory captures the map provider, so it must come after the map.
    // DoubleCheck makes the ViewModelFactory a single shared instance, created on the first
    // injection that needs it.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The events and sounds managers are assigned last. Nothing in initialize depends on them, and
    // inject methods read them only after construction has finished.
    this.provideEventsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideEventsManagerFactory.create(builder.appModule));
    this.provideSoundsManagerProvider =
        DoubleCheck.provider(AppModule_ProvideSoundsManagerFactory.create(builder.appModule));
  }

  /**
   * This is the single public injection point on the root. In the shown code, the dispatchers set
   * here are the only route from outside into the activity and receiver subcomponents.
   */
  @Override
  public void inject(RamadanApplication application) {
    injectRamadanApplication(application);
  }

  /**
   * Each call builds two new dispatchers, each over a newly built map, and sets them on the
   * application through its members injector. It returns the same instance it was given.
   */
  private RamadanApplication injectRamadanApplication(RamadanApplication instance) {
    RamadanApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    RamadanApplication_MembersInjector.injectReceiverDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    return instance;
  }

  /**
   * Collects the DebugFragment to inject. debugFragmentSubcomponentBuilderProvider creates a new
   * builder for every injection, so a builder holds the seed for exactly one build.
   */
  private final class DebugFragmentSubcomponentBuilder
      extends DebugFragmentSubcomponent.Builder {
    private DebugFragment seedInstance;

    @Override
    public DebugFragmentSubcomponent build() {
      // A builder whose seedInstance was never called fails here with an IllegalStateException
      // naming the fragment class, instead of building an implementation with no target.
      if (seedInstance == null) {
        throw new IllegalStateException(DebugFragment.class.getCanonicalName() + " must be set");
      }
      return new DebugFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment is
      // rejected here and never reaches the check in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the names-list implementation. That implementation sets only the shared
   * ViewModelFactory on the fragment.
   */
  private final class NamesListFragmentSubcomponentBuilder
      extends NamesListFragmentSubcomponent.Builder {
    private NamesListFragment seedInstance;

    @Override
    public NamesListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NamesListFragment.class.getCanonicalName() + " must be set");
      }
      return new NamesListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NamesListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the names-carousel implementation. Like the names-list one, it sets only the
   * ViewModelFactory.
   */
  private final class NamesCarouselFragmentSubcomponentBuilder
      extends NamesCarouselFragmentSubcomponent.Builder {
    private NamesCarouselFragment seedInstance;

    @Override
    public NamesCarouselFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NamesCarouselFragment.class.getCanonicalName() + " must be set");
      }
      return new NamesCarouselFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NamesCarouselFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the dua-fragment implementation. It carries the same null and missing-seed
   * rules as every builder in this class.
   */
  private final class DuaFragmentSubcomponentBuilder extends DuaFragmentSubcomponent.Builder {
    private DuaFragment seedInstance;

    @Override
    public DuaFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DuaFragment.class.getCanonicalName() + " must be set");
      }
      return new DuaFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DuaFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the general-settings fragment implementation. That implementation sets five
   * managers on the fragment.
   */
  private final class GeneralSettingsFragmentSubcomponentBuilder
      extends GeneralSettingsFragmentSubcomponent.Builder {
    private GeneralSettingsFragment seedInstance;

    @Override
    public GeneralSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeneralSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new GeneralSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeneralSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the adjustment-fragment implementation. The injected fragment gets four
   * cached managers, including BoxtimesManager.
   */
  private final class AdjustmentFragmentSubcomponentBuilder
      extends AdjustmentFragmentSubcomponent.Builder {
    private AdjustmentFragment seedInstance;

    @Override
    public AdjustmentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdjustmentFragment.class.getCanonicalName() + " must be set");
      }
      return new AdjustmentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdjustmentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the change-location fragment implementation. The four managers it sets match
   * those the adjustment fragment receives.
   */
  private final class ChangeLocationFragmentSubcomponentBuilder
      extends ChangeLocationFragmentSubcomponent.Builder {
    private ChangeLocationFragment seedInstance;

    @Override
    public ChangeLocationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeLocationFragment.class.getCanonicalName() + " must be set");
      }
      return new ChangeLocationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeLocationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the event-settings fragment implementation. That implementation is the only
   * reader of the sounds manager.
   */
  private final class EventSettingsFragmentSubcomponentBuilder
      extends EventSettingsFragmentSubcomponent.Builder {
    private EventSettingsFragment seedInstance;

    @Override
    public EventSettingsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventSettingsFragment.class.getCanonicalName() + " must be set");
      }
      return new EventSettingsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventSettingsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the implementation for BoxtimesDialogFragment. That implementation sets only
   * RegionSettingsManager.
   */
  private final class BoxtimesDialogFragmentSubcomponentBuilder
      extends BoxtimesDialogFragmentSubcomponent.Builder {
    private BoxtimesDialogFragment seedInstance;

    @Override
    public BoxtimesDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BoxtimesDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new BoxtimesDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BoxtimesDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the select-adjustment implementation. Like the dialog fragment's, it sets
   * only RegionSettingsManager.
   */
  private final class SelectAdjustmentFragmentSubcomponentBuilder
      extends SelectAdjustmentFragmentSubcomponent.Builder {
    private SelectAdjustmentFragment seedInstance;

    @Override
    public SelectAdjustmentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectAdjustmentFragment.class.getCanonicalName() + " must be set");
      }
      return new SelectAdjustmentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectAdjustmentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the home-fragment implementation. With seven values injected, that
   * implementation sets more fields than any other fragment implementation here.
   */
  private final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the first-launch implementation. That implementation's inject sets nothing,
   * yet this builder still enforces a non-null seed before build.
   */
  private final class FirstLaunchFragmentSubcomponentBuilder
      extends FirstLaunchFragmentSubcomponent.Builder {
    private FirstLaunchFragment seedInstance;

    @Override
    public FirstLaunchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            FirstLaunchFragment.class.getCanonicalName() + " must be set");
      }
      return new FirstLaunchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FirstLaunchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the stop-alarm receiver implementation. Its inject sets nothing on the
   * receiver.
   */
  private final class OnStopAlarmReceiverSubcomponentBuilder
      extends OnStopAlarmReceiverSubcomponent.Builder {
    private OnStopAlarmReceiver seedInstance;

    @Override
    public OnStopAlarmReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnStopAlarmReceiver.class.getCanonicalName() + " must be set");
      }
      return new OnStopAlarmReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnStopAlarmReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the alarm receiver implementation. That implementation sets the events
   * manager and the events-settings manager on the receiver.
   */
  private final class OnAlarmReceiverSubcomponentBuilder
      extends OnAlarmReceiverSubcomponent.Builder {
    private OnAlarmReceiver seedInstance;

    @Override
    public OnAlarmReceiverSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OnAlarmReceiver.class.getCanonicalName() + " must be set");
      }
      return new OnAlarmReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OnAlarmReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the SimpleActivity implementation. That implementation's only job is to give
   * the activity a fragment dispatcher.
   */
  private final class SimpleActivitySubcomponentBuilder extends SimpleActivitySubcomponent.Builder {
    private SimpleActivity seedInstance;

    @Override
    public SimpleActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the alarm activity implementation. It is the one activity implementation with
   * no fragment map and an empty inject.
   */
  private final class AlarmActivitySubcomponentBuilder extends AlarmActivitySubcomponent.Builder {
    private AlarmActivity seedInstance;

    @Override
    public AlarmActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlarmActivity.class.getCanonicalName() + " must be set");
      }
      return new AlarmActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlarmActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the information activity implementation. It sets AdsManager, a fragment
   * dispatcher and AnalyticsManager.
   */
  private final class InformationActivitySubcomponentBuilder
      extends InformationActivitySubcomponent.Builder {
    private InformationActivity seedInstance;

    @Override
    public InformationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InformationActivity.class.getCanonicalName() + " must be set");
      }
      return new InformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the help activity implementation. That implementation injects the same three
   * values as the information activity implementation.
   */
  private final class HelpActivitySubcomponentBuilder extends HelpActivitySubcomponent.Builder {
    private HelpActivity seedInstance;

    @Override
    public HelpActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HelpActivity.class.getCanonicalName() + " must be set");
      }
      return new HelpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HelpActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the names activity implementation. Besides the three values the information
   * activity gets, it also sets the ViewModelFactory.
   */
  private final class NamesActivitySubcomponentBuilder extends NamesActivitySubcomponent.Builder {
    private NamesActivity seedInstance;

    @Override
    public NamesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NamesActivity.class.getCanonicalName() + " must be set");
      }
      return new NamesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NamesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the guide activity implementation. That implementation sets AdsManager, the
   * fragment dispatcher and AnalyticsManager.
   */
  private final class GuideActivitySubcomponentBuilder extends GuideActivitySubcomponent.Builder {
    private GuideActivity seedInstance;

    @Override
    public GuideActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GuideActivity.class.getCanonicalName() + " must be set");
      }
      return new GuideActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GuideActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the dua activity implementation. Besides the fragment dispatcher and two
   * managers, it sets the ViewModelFactory.
   */
  private final class DuaActivitySubcomponentBuilder extends DuaActivitySubcomponent.Builder {
    private DuaActivity seedInstance;

    @Override
    public DuaActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DuaActivity.class.getCanonicalName() + " must be set");
      }
      return new DuaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DuaActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the calendar activity implementation. That implementation sets six values,
   * the most of any activity here.
   */
  private final class CalendarActivitySubcomponentBuilder
      extends CalendarActivitySubcomponent.Builder {
    private CalendarActivity seedInstance;

    @Override
    public CalendarActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CalendarActivity.class.getCanonicalName() + " must be set");
      }
      return new CalendarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalendarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the debug activity implementation. That implementation sets only the fragment
   * dispatcher, leaving DebugFragment to receive its managers itself.
   */
  private final class DebugActivitySubcomponentBuilder extends DebugActivitySubcomponent.Builder {
    private DebugActivity seedInstance;

    @Override
    public DebugActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DebugActivity.class.getCanonicalName() + " must be set");
      }
      return new DebugActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DebugActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the general-settings activity implementation. Only the fragment dispatcher is
   * set on the activity.
   */
  private final class GeneralSettingsActivitySubcomponentBuilder
      extends GeneralSettingsActivitySubcomponent.Builder {
    private GeneralSettingsActivity seedInstance;

    @Override
    public GeneralSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GeneralSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new GeneralSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GeneralSettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the change-location activity implementation. That implementation sets a
   * fragment dispatcher and BoxtimesManager.
   */
  private final class ChangeLocationActivitySubcomponentBuilder
      extends ChangeLocationActivitySubcomponent.Builder {
    private ChangeLocationActivity seedInstance;

    @Override
    public ChangeLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeLocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the manual-detection activity implementation. It injects the same pair as the
   * change-location activity implementation.
   */
  private final class ManualDetectionActivitySubcomponentBuilder
      extends ManualDetectionActivitySubcomponent.Builder {
    private ManualDetectionActivity seedInstance;

    @Override
    public ManualDetectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ManualDetectionActivity.class.getCanonicalName() + " must be set");
      }
      return new ManualDetectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManualDetectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the automatic-detection activity implementation. It sets a fragment
   * dispatcher and BoxtimesManager.
   */
  private final class AutomaticDetectionActivitySubcomponentBuilder
      extends AutomaticDetectionActivitySubcomponent.Builder {
    private AutomaticDetectionActivity seedInstance;

    @Override
    public AutomaticDetectionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AutomaticDetectionActivity.class.getCanonicalName() + " must be set");
      }
      return new AutomaticDetectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AutomaticDetectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Seeds and builds the main activity implementation. Its AdsManager goes through a different
   * members injector from the other activities.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor ignores its builder, so the seeded fragment is not kept. inject works on the
   * fragment passed to it, and the implementation holds no state of its own.
   */
  private final class DebugFragmentSubcomponentImpl implements DebugFragmentSubcomponent {
    private DebugFragmentSubcomponentImpl(DebugFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DebugFragment fragment) {
      injectDebugFragment(fragment);
    }

    /**
     * Sets five managers, each read from the root's cached providers, so this fragment shares them
     * with every other injected object. The events manager is assigned last in initialize, but
     * that finished before any inject can run. The same instance is returned.
     */
    private DebugFragment injectDebugFragment(DebugFragment instance) {
      DebugFragment_MembersInjector.injectTranslateManager(
          instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      DebugFragment_MembersInjector.injectRegionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      DebugFragment_MembersInjector.injectEventsSettingsManager(
          instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      DebugFragment_MembersInjector.injectEventsManager(
          instance, DaggerAppComponent.this.provideEventsManagerProvider.get());
      DebugFragment_MembersInjector.injectGeneralSettingsManager(
          instance, DaggerAppComponent.this.provideGeneralSettingsManagerProvider.get());
      return instance;
    }
  }

  /**
   * Holds no state. Each injection reads the root's single ViewModelFactory, so every names-list
   * fragment receives the same factory object.
   */
  private final class NamesListFragmentSubcomponentImpl implements NamesListFragmentSubcomponent {
    private NamesListFragmentSubcomponentImpl(NamesListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NamesListFragment fragment) {
      injectNamesListFragment(fragment);
    }

    private NamesListFragment injectNamesListFragment(NamesListFragment instance) {
      NamesListFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds no state. It is wired like the names-list implementation, and its carousel fragment
   * receives that same ViewModelFactory.
   */
  private final class NamesCarouselFragmentSubcomponentImpl implements NamesCarouselFragmentSubcomponent {
    private NamesCarouselFragmentSubcomponentImpl(NamesCarouselFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(NamesCarouselFragment fragment) {
      injectNamesCarouselFragment(fragment);
    }

    private NamesCarouselFragment injectNamesCarouselFragment(NamesCarouselFragment instance) {
      NamesCarouselFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class DuaFragmentSubcomponentImpl implements DuaFragmentSubcomponent {
    private DuaFragmentSubcomponentImpl(DuaFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DuaFragment fragment) {
      injectDuaFragment(fragment);
    }

    /**
     * Sets the shared ViewModelFactory first and then AnalyticsManager. Both come from DoubleCheck
     * providers, so repeated injections hand over the same objects.
     */
    private DuaFragment injectDuaFragment(DuaFragment instance) {
      DuaFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      DuaFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class GeneralSettingsFragmentSubcomponentImpl implements GeneralSettingsFragmentSubcomponent {
    private GeneralSettingsFragmentSubcomponentImpl(GeneralSettingsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(GeneralSettingsFragment fragment) {
      injectGeneralSettingsFragment(fragment);
    }

    /**
     * Sets five managers. CalendarManager and BoxtimesManager here are the same instances the home
     * and calendar view models receive through their factories.
     */
    private GeneralSettingsFragment injectGeneralSettingsFragment(GeneralSettingsFragment instance) {
      GeneralSettingsFragment_MembersInjector.injectTranslateManager(
          instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectRegionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectGeneralSettingsManager(
          instance, DaggerAppComponent.this.provideGeneralSettingsManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectCalendarManager(
          instance, DaggerAppComponent.this.provideCalendarManagerProvider.get());
      GeneralSettingsFragment_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  private final class AdjustmentFragmentSubcomponentImpl implements AdjustmentFragmentSubcomponent {
    private AdjustmentFragmentSubcomponentImpl(AdjustmentFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(AdjustmentFragment fragment) {
      injectAdjustmentFragment(fragment);
    }

    /**
     * Sets four managers; EventsSettingsManager is the same cached instance the alarm receiver and
     * debug fragment get.
     */
    private AdjustmentFragment injectAdjustmentFragment(AdjustmentFragment instance) {
      AdjustmentFragment_MembersInjector.injectTranslateManager(
          instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      AdjustmentFragment_MembersInjector.injectRegionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      AdjustmentFragment_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      AdjustmentFragment_MembersInjector.injectEventsSettingsManager(
          instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      return instance;
    }
  }

  private final class ChangeLocationFragmentSubcomponentImpl implements ChangeLocationFragmentSubcomponent {
    private ChangeLocationFragmentSubcomponentImpl(ChangeLocationFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ChangeLocationFragment fragment) {
      injectChangeLocationFragment(fragment);
    }

    /**
     * Sets the same four managers as the adjustment fragment injector, in the same order.
     */
    private ChangeLocationFragment injectChangeLocationFragment(ChangeLocationFragment instance) {
      ChangeLocationFragment_MembersInjector.injectTranslateManager(
          instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      ChangeLocationFragment_MembersInjector.injectRegionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      ChangeLocationFragment_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      ChangeLocationFragment_MembersInjector.injectEventsSettingsManager(
          instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      return instance;
    }
  }

  private final class EventSettingsFragmentSubcomponentImpl implements EventSettingsFragmentSubcomponent {
    private EventSettingsFragmentSubcomponentImpl(EventSettingsFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(EventSettingsFragment fragment) {
      injectEventSettingsFragment(fragment);
    }

    /**
     * Sets five managers, ending with SoundsManager, whose provider no other injector here reads.
     */
    private EventSettingsFragment injectEventSettingsFragment(EventSettingsFragment instance) {
      EventSettingsFragment_MembersInjector.injectTranslateManager(
          instance, DaggerAppComponent.this.provideTranslateManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectRegionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectEventsSettingsManager(
          instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectIconsManager(
          instance, DaggerAppComponent.this.provideIconsManagerProvider.get());
      EventSettingsFragment_MembersInjector.injectSoundsManager(
          instance, DaggerAppComponent.this.provideSoundsManagerProvider.get());
      return instance;
    }
  }

  private final class BoxtimesDialogFragmentSubcomponentImpl implements BoxtimesDialogFragmentSubcomponent {
    private BoxtimesDialogFragmentSubcomponentImpl(BoxtimesDialogFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(BoxtimesDialogFragment fragment) {
      injectBoxtimesDialogFragment(fragment);
    }

    /**
     * Sets only RegionSettingsManager, through a members-injector method whose name carries an
     * underscore.
     */
    private BoxtimesDialogFragment injectBoxtimesDialogFragment(BoxtimesDialogFragment instance) {
      BoxtimesDialogFragment_MembersInjector.inject_regionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      return instance;
    }
  }

  private final class SelectAdjustmentFragmentSubcomponentImpl implements SelectAdjustmentFragmentSubcomponent {
    private SelectAdjustmentFragmentSubcomponentImpl(SelectAdjustmentFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(SelectAdjustmentFragment fragment) {
      injectSelectAdjustmentFragment(fragment);
    }

    /**
     * Sets only RegionSettingsManager, using the same underscored members-injector method name as
     * the dialog fragment.
     */
    private SelectAdjustmentFragment injectSelectAdjustmentFragment(SelectAdjustmentFragment instance) {
      SelectAdjustmentFragment_MembersInjector.inject_regionSettingsManager(
          instance, DaggerAppComponent.this.provideRegionSettingsManagerProvider.get());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Sets the ViewModelFactory and six managers. These include AdsManager and MessageManager,
     * which no other fragment injector here sets.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      HomeFragment_MembersInjector.injectMessageManager(
          instance, DaggerAppComponent.this.provideMessagesManagerProvider.get());
      HomeFragment_MembersInjector.injectIconsManager(
          instance, DaggerAppComponent.this.provideIconsManagerProvider.get());
      HomeFragment_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      HomeFragment_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      HomeFragment_MembersInjector.injectEventsManager(
          instance, DaggerAppComponent.this.provideEventsManagerProvider.get());
      return instance;
    }
  }

  private final class FirstLaunchFragmentSubcomponentImpl implements FirstLaunchFragmentSubcomponent {
    private FirstLaunchFragmentSubcomponentImpl(FirstLaunchFragmentSubcomponentBuilder builder) {}

    /**
     * FirstLaunchFragment is still registered in every fragment map, so the dispatcher finds a
     * factory for it, but this inject sets no fields.
     */
    @Override
    public void inject(FirstLaunchFragment fragment) {}
  }

  private final class OnStopAlarmReceiverSubcomponentImpl
      implements OnStopAlarmReceiverSubcomponent {
    private OnStopAlarmReceiverSubcomponentImpl(OnStopAlarmReceiverSubcomponentBuilder builder) {}

    /**
     * The dispatcher still finds and builds this subcomponent for the stop-alarm receiver, but
     * inject leaves the receiver unchanged.
     */
    @Override
    public void inject(OnStopAlarmReceiver receiver) {}
  }

  private final class OnAlarmReceiverSubcomponentImpl implements OnAlarmReceiverSubcomponent {
    private OnAlarmReceiverSubcomponentImpl(OnAlarmReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(OnAlarmReceiver onAlarmReceiver) {
      injectOnAlarmReceiver(onAlarmReceiver);
    }

    /**
     * Sets the events manager and events-settings manager, the only two values any receiver gets
     * from this component.
     */
    private OnAlarmReceiver injectOnAlarmReceiver(OnAlarmReceiver instance) {
      OnAlarmReceiver_MembersInjector.injectEventsManager(
          instance, DaggerAppComponent.this.provideEventsManagerProvider.get());
      OnAlarmReceiver_MembersInjector.injectEventsSettingsManager(
          instance, DaggerAppComponent.this.provideEventsSettingsManagerProvider.get());
      return instance;
    }
  }

  private final class SimpleActivitySubcomponentImpl implements SimpleActivitySubcomponent {
    private SimpleActivitySubcomponentImpl(SimpleActivitySubcomponentBuilder builder) {}

    /**
     * Rebuilt on each call from the root's fragment builder providers. Because the values are the
     * outer fields, a fragment injected under this activity is wired exactly as under any other.
     * It holds twelve entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call returns a new dispatcher over a new map; the activity keeps the one handed to it
     * during inject.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(SimpleActivity simpleActivity) {
      injectSimpleActivity(simpleActivity);
    }

    /**
     * Sets only the fragment dispatcher on the activity.
     */
    private SimpleActivity injectSimpleActivity(SimpleActivity instance) {
      SimpleActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * There is no fragment map here, so the alarm activity gets no fragment dispatcher, and its
   * inject sets nothing.
   */
  private final class AlarmActivitySubcomponentImpl implements AlarmActivitySubcomponent {
    private AlarmActivitySubcomponentImpl(AlarmActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AlarmActivity activity) {}
  }

  private final class InformationActivitySubcomponentImpl implements InformationActivitySubcomponent {
    private InformationActivitySubcomponentImpl(InformationActivitySubcomponentBuilder builder) {}

    /**
     * Holds the same twelve fragment classes as every other activity map. The values are the
     * root's providers, so no entry is specific to the information activity.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(InformationActivity informationActivity) {
      injectInformationActivity(informationActivity);
    }

    /**
     * AdsManager is set through MainMenuActivity_MembersInjector rather than this class's own
     * injector. The dispatcher and AnalyticsManager follow through
     * InformationActivity_MembersInjector.
     */
    private InformationActivity injectInformationActivity(InformationActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      InformationActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      InformationActivity_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class HelpActivitySubcomponentImpl implements HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivitySubcomponentBuilder builder) {}

    /**
     * This map is assembled the same way as the information activity's. Lookups go by fragment
     * class, with the root's builder providers as values.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity(helpActivity);
    }

    /**
     * Performs the same three steps as the information activity, through HelpActivity's own
     * members injector for the last two.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      HelpActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      HelpActivity_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class NamesActivitySubcomponentImpl implements NamesActivitySubcomponent {
    private NamesActivitySubcomponentImpl(NamesActivitySubcomponentBuilder builder) {}

    /**
     * This is the names activity's fragment map, assembled anew each time the dispatcher below is
     * requested.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(NamesActivity namesActivity) {
      injectNamesActivity(namesActivity);
    }

    /**
     * Sets four values. The ViewModelFactory given here is the same instance that the names-list
     * and carousel fragments receive, so activity and fragments can look up view models through
     * one factory.
     */
    private NamesActivity injectNamesActivity(NamesActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      NamesActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      NamesActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      NamesActivity_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class GuideActivitySubcomponentImpl implements GuideActivitySubcomponent {
    private GuideActivitySubcomponentImpl(GuideActivitySubcomponentBuilder builder) {}

    /**
     * Twelve fragment entries for the guide activity, with every value taken from the outer
     * component.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GuideActivity guideActivity) {
      injectGuideActivity(guideActivity);
    }

    /**
     * Sets AdsManager through the shared main-menu injector, then the fragment dispatcher and
     * AnalyticsManager through GuideActivity's own.
     */
    private GuideActivity injectGuideActivity(GuideActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      GuideActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      GuideActivity_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class DuaActivitySubcomponentImpl implements DuaActivitySubcomponent {
    private DuaActivitySubcomponentImpl(DuaActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the dua activity. DuaFragment's entry leads to the same implementation as
     * under any other activity.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(DuaActivity duaActivity) {
      injectDuaActivity(duaActivity);
    }

    /**
     * Sets four values. The ViewModelFactory here matches the one DuaFragment receives.
     */
    private DuaActivity injectDuaActivity(DuaActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      DuaActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DuaActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      DuaActivity_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class CalendarActivitySubcomponentImpl implements CalendarActivitySubcomponent {
    private CalendarActivitySubcomponentImpl(CalendarActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the calendar activity, built only when its dispatcher is requested during
     * inject.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(CalendarActivity calendarActivity) {
      injectCalendarActivity(calendarActivity);
    }

    /**
     * Sets six values, the most of any activity here. MessageManager and CalendarManager are the
     * same cached objects the calendar and home view models read.
     */
    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      MainMenuActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      CalendarActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      CalendarActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      CalendarActivity_MembersInjector.injectMessageManager(
          instance, DaggerAppComponent.this.provideMessagesManagerProvider.get());
      CalendarActivity_MembersInjector.injectCalendarManager(
          instance, DaggerAppComponent.this.provideCalendarManagerProvider.get());
      CalendarActivity_MembersInjector.injectAnalyticsManager(
          instance, DaggerAppComponent.this.provideAnalyticsManagerProvider.get());
      return instance;
    }
  }

  private final class DebugActivitySubcomponentImpl implements DebugActivitySubcomponent {
    private DebugActivitySubcomponentImpl(DebugActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the debug activity. Its DebugFragment entry points at the root's debug
     * fragment builder provider.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(DebugActivity debugActivity) {
      injectDebugActivity(debugActivity);
    }

    /**
     * Sets only the fragment dispatcher. The activity itself receives no managers.
     */
    private DebugActivity injectDebugActivity(DebugActivity instance) {
      DebugActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class GeneralSettingsActivitySubcomponentImpl implements GeneralSettingsActivitySubcomponent {
    private GeneralSettingsActivitySubcomponentImpl(GeneralSettingsActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the general-settings activity, whose GeneralSettingsFragment entry resolves
     * to the five-manager injector above.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(GeneralSettingsActivity generalSettingsActivity) {
      injectGeneralSettingsActivity(generalSettingsActivity);
    }

    /**
     * Sets only the fragment dispatcher; any managers the settings fragment needs come through
     * that fragment's own injection.
     */
    private GeneralSettingsActivity injectGeneralSettingsActivity(GeneralSettingsActivity instance) {
      GeneralSettingsActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class ChangeLocationActivitySubcomponentImpl
      implements ChangeLocationActivitySubcomponent {
    private ChangeLocationActivitySubcomponentImpl(ChangeLocationActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the change-location activity, including the ChangeLocationFragment entry
     * that leads to the four-manager injector.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ChangeLocationActivity changeLocationActivity) {
      injectChangeLocationActivity(changeLocationActivity);
    }

    /**
     * Sets the fragment dispatcher first, then the cached BoxtimesManager that the change-location
     * fragment also receives.
     */
    private ChangeLocationActivity injectChangeLocationActivity(ChangeLocationActivity instance) {
      ChangeLocationActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ChangeLocationActivity_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  private final class ManualDetectionActivitySubcomponentImpl
      implements ManualDetectionActivitySubcomponent {
    private ManualDetectionActivitySubcomponentImpl(ManualDetectionActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the manual-detection activity, built fresh each time inject runs.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ManualDetectionActivity manualDetectionActivity) {
      injectManualDetectionActivity(manualDetectionActivity);
    }

    /**
     * Sets the fragment dispatcher and BoxtimesManager, the same two values as the change-location
     * and automatic-detection activities.
     */
    private ManualDetectionActivity injectManualDetectionActivity(ManualDetectionActivity instance) {
      ManualDetectionActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ManualDetectionActivity_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  private final class AutomaticDetectionActivitySubcomponentImpl
      implements AutomaticDetectionActivitySubcomponent {
    private AutomaticDetectionActivitySubcomponentImpl(AutomaticDetectionActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the automatic-detection activity, holding the same twelve classes.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AutomaticDetectionActivity automaticDetectionActivity) {
      injectAutomaticDetectionActivity(automaticDetectionActivity);
    }

    private AutomaticDetectionActivity injectAutomaticDetectionActivity(
        AutomaticDetectionActivity instance) {
      // Sets the fragment dispatcher and then the shared BoxtimesManager.
      AutomaticDetectionActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AutomaticDetectionActivity_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    /**
     * Fragment map for the main activity. Its HomeFragment and FirstLaunchFragment entries sit
     * alongside the other ten.
     */
    private Map<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<Factory<? extends Fragment>>>
              builderWithExpectedSize(12)
          .put(
              FirstLaunchFragment.class,
              (Provider) firstLaunchFragmentSubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(
              SelectAdjustmentFragment.class,
              (Provider) selectAdjustmentFragmentSubcomponentBuilderProvider)
          .put(
              BoxtimesDialogFragment.class,
              (Provider) boxtimesDialogFragmentSubcomponentBuilderProvider)
          .put(
              EventSettingsFragment.class,
              (Provider) eventSettingsFragmentSubcomponentBuilderProvider)
          .put(
              ChangeLocationFragment.class,
              (Provider) changeLocationFragmentSubcomponentBuilderProvider)
          .put(
              AdjustmentFragment.class,
              (Provider) adjustmentFragmentSubcomponentBuilderProvider)
          .put(
              GeneralSettingsFragment.class,
              (Provider) generalSettingsFragmentSubcomponentBuilderProvider)
          .put(DuaFragment.class, (Provider) duaFragmentSubcomponentBuilderProvider)
          .put(NamesCarouselFragment.class, (Provider) namesCarouselFragmentSubcomponentBuilderProvider)
          .put(NamesListFragment.class, (Provider) namesListFragmentSubcomponentBuilderProvider)
          .put(DebugFragment.class, (Provider) debugFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * AdsManager goes through MainMenuFragmentActivity_MembersInjector here, unlike the main-menu
     * injector the other activities use. Then the fragment dispatcher and BoxtimesManager are set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainMenuFragmentActivity_MembersInjector.injectAdsManager(
          instance, DaggerAppComponent.this.provideAdsManagerProvider.get());
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectBoxtimesManager(
          instance, DaggerAppComponent.this.provideBoxtimesManagerProvider.get());
      return instance;
    }
  }

  /**
   * Gathers the inputs for one component and hands itself to the private constructor.
   */
  private static final class Builder
      implements com.calberex.app.android.ramadan.di.AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // This class has no setter for appModule, so the first build creates an AppModule. A later
      // build on the same builder reuses it, but a new component still gets its own DoubleCheck
      // caches, and so its own managers.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The application is required: build throws IllegalStateException, naming the Application
      // class, if it was never set.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException for a null application. Returning this lets the
      // call be chained straight into build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
