/*
 * Hosts the automatic-detection fragment and stores the chosen boxtimes through BoxtimesManager.
 * The launching intent decides the mode: without "action_type", or with it set to false, the
 * screen adds a new entry. With it set to true, the screen replaces the entry named by
 * "boxtimes_id", as ChangeLocationActivity sends. After either write, an RxBus event tagged
 * "ChangeLocationEvent" asks subscribers to refresh. Permission results are handed to
 * PermissionsManager.
 */
package com.calberex.app.android.ramadan.settings

import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.calberex.app.android.ramadan.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.AutomaticDetectionFragment
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationEvent
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.managers.PermissionsManager
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class AutomaticDetectionActivity : BaseFragmentActivity(R.layout.activity_automatic_detection, R.id.toolbar, R.id.fragment),
    InjectorActivity, SelectAdjustmentFragment.OnBoxtimesSelectedListener,
    ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Mode flag read from the intent: false adds an entry and true changes an existing one.
     */
    private var _actionType = false
    /**
     * Id of the entry to change, needed only when _actionType is true.
     */
    private var _boxtimesId: String? = null

    @Inject
    lateinit var boxtimesManager: BoxtimesManager
    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private val TAG: String = AutomaticDetectionActivity::class.java.simpleName

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return super<InjectorActivity>.supportFragmentInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so boxtimesManager and the fragment injector are
        // set before any fragment restored by the superclass asks for them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        changeFragment(AutomaticDetectionFragment.newInstance())

        _actionType = intent.getBooleanExtra("action_type", false)
        _boxtimesId = intent.getStringExtra("boxtimes_id")
    }

    override fun onBoxtimesSelected(boxtimes: BoxtimesState) {
        Log.d("AutomaticDetection", "Button ok..............")

        if (!_actionType) {
            boxtimesManager.addBoxtimes(boxtimes)
        } else {
            // Throws if the intent set action_type to true without a boxtimes_id.
            boxtimesManager.changeBoxtimes(_boxtimesId!!, boxtimes)
        }
        // Posted after both branches. The second value of the Pair is always null.
        RxBus.get().post("ChangeLocationEvent", Pair(ChangeLocationEvent.REFRESH, null))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Forwards every request code to the PermissionsManager instance for this activity.
        PermissionsManager.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
