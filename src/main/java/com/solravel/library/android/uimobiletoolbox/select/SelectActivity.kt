/*
 * Hosts one selection screen. The Builder packs a SelectModel into an intent under "select_model"
 * and launches this activity for a result with request code 0. onCreate reads the model back, sets
 * it as the title and shows the list, slider or edit fragment matching its type.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.solravel.library.android.uimobiletoolbox.R
import com.solravel.library.android.uimobiletoolbox.activity.BaseFragmentActivity

class SelectActivity : BaseFragmentActivity(R.layout.activity_simple, R.id.toolbar, R.id.fragment) {
    private val TAG = SelectActivity::class.java.simpleName

    class Builder(private val _activity: Activity) {
        private var _intent: Intent? = null

        fun create(selectModel: SelectModel): Builder {
            _intent = Intent(_activity, SelectActivity::class.java)
            _intent!!.putExtra("select_model", selectModel)
            return this
        }

        /**
         * Expects create to have run first so an intent exists.
         */
        public fun start() {
            _activity.startActivityForResult(_intent, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val model = intent.getSerializableExtra("select_model") as SelectModel

        title = model.title

        when (model.type) {
            SelectType.List -> changeFragment(SelectListFragment.newInstance(model))
            SelectType.Slider -> changeFragment(SelectSliderFragment.newInstance(model))
            SelectType.Edit -> changeFragment(SelectEditFragment.newInstance(model))
            // A model without a type gets no fragment.
            null -> {}
        }
    }
}
