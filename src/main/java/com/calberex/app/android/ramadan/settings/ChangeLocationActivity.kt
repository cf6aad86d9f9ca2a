/*
 * Shows the change-location fragment for an existing boxtimes entry and lets it open either
 * detection screen in change mode. The activity's extras become the fragment's arguments. The two
 * callbacks set here pass action_type true and the same boxtimes_id on to
 * AutomaticDetectionActivity or ManualDetectionActivity. That screen then replaces the entry
 * rather than adding one.
 */
package com.calberex.app.android.ramadan.settings

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.calberex.app.android.ramadan.R
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.ui.fragments.ChangeLocationFragment
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity
import com.solravel.library.android.uimobiletoolbox.util.InjectorActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class ChangeLocationActivity : BaseFragmentActivity(R.layout.activity_change_location, R.id.toolbar, R.id.fragment), InjectorActivity {

    @Inject
    lateinit var boxtimesManager: BoxtimesManager
    @Inject
    override lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private val TAG = ChangeLocationActivity::class.java.simpleName

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return super<InjectorActivity>.supportFragmentInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        val f = ChangeLocationFragment()
        // The whole extras bundle, including boxtimes_id, is shared with the fragment, and it is
        // null if the activity was launched without extras.
        f.arguments = intent.extras
        // Runs when the user picks automatic detection. The extras!! call throws if this activity
        // was started without extras.
        f.automaticEvent = object : () -> Unit {
            override fun invoke() {
                val intent = Intent(this@ChangeLocationActivity, AutomaticDetectionActivity::class.java)
                intent.putExtra("action_type", true) // Change boxtimes
                intent.putExtra("boxtimes_id", this@ChangeLocationActivity.intent.extras!!.getString("boxtimes_id"))
                // Both detection screens are started with request code 0.
                startActivityForResult(intent, 0)
            }
        }
        // Works like automaticEvent but opens the manual detection screen.
        f.manualEvent = object : () -> Unit {
            override fun invoke() {
                val intent = Intent(this@ChangeLocationActivity, ManualDetectionActivity::class.java)
                intent.putExtra("action_type", true) // Change boxtimes
                intent.putExtra("boxtimes_id", this@ChangeLocationActivity.intent.extras!!.getString("boxtimes_id"))
                startActivityForResult(intent, 0)
            }
        }

        changeFragment(f)
    }
}
