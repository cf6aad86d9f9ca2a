/*
 * Manual counterpart of AutomaticDetectionActivity that hosts ManualDetectionFragment in the same
 * layout. When a boxtimes is confirmed, it either adds it or replaces the entry named by
 * "boxtimes_id", depending on the "action_type" extra. Each confirmation then posts the
 * "ChangeLocationEvent" refresh on RxBus so listeners reload. Unlike the automatic screen, it does
 * not forward permission results.
 */
package com.calberex.app.android.ramadan.settings

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.calberex.app.android.ramadan.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationEvent
import com.calberex.lib.android.prayetimes.ui.fragments.ManualDetectionFragment
import com.calberex.lib.android.prayetimes.ui.fragments.SelectAdjustmentFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ManualDetectionActivity : BaseFragmentActivity(R.layout.activity_automatic_detection, R.id.toolbar, R.id.fragment),
    InjectorActivity, SelectAdjustmentFragment.OnBoxtimesSelectedListener {

    /**
     * False means add, which is the default when the extra is absent, and true means change.
     */
    private var _actionType = false
    private var _boxtimesId: String? = null

    @Inject
    lateinit var boxtimesManager: BoxtimesManager
    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private val TAG: String = ManualDetectionActivity::class.java.simpleName

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return super<InjectorActivity>.supportFragmentInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected fields are ready for fragments the superclass
        // restores.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        changeFragment(ManualDetectionFragment.newInstance())

        // Read after the fragment is placed. onBoxtimesSelected runs only on a later user
        // confirmation, so both values are set before it can fire.
        _actionType = intent.getBooleanExtra("action_type", false)
        _boxtimesId = intent.getStringExtra("boxtimes_id")
    }

    override fun onBoxtimesSelected(boxtimes: BoxtimesState) {
        Log.d("AutomaticDetection", "Button ok..............")

        if (!_actionType) {
            boxtimesManager.addBoxtimes(boxtimes)
        } else {
            // The _boxtimesId!! call throws when change mode arrives without an id.
            boxtimesManager.changeBoxtimes(_boxtimesId!!, boxtimes)
        }
        RxBus.get().post("ChangeLocationEvent", Pair(ChangeLocationEvent.REFRESH, null))
    }

}
