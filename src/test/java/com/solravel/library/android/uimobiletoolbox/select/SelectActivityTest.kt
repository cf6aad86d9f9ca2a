package com.solravel.library.android.uimobiletoolbox.select

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.solravel.library.android.uimobiletoolbox.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectActivityTest {

    class Receiver {
        var answer: Pair<Any, Any>? = null

        @Subscribe(tags = [Tag("SelectActivityTest")])
        fun onEvent(pair: Pair<Any, Any>) {
            answer = pair
        }
    }

    @Test
    fun aTappedListItemReachesTheBusSubscriber() {
        val items = listOf(ItemValue("One", null, 1), ItemValue("Two", null, 2))
        val model = SelectModel("Pick one", "SelectActivityTest", "row").list(items, items[0])
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectActivity::class.java)
            .putExtra("select_model", model)
        val receiver = Receiver()
        RxBus.get().register(receiver)
        try {
            val activity = Robolectric.buildActivity(SelectActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(Pair("row", 2), receiver.answer)
        } finally {
            RxBus.get().unregister(receiver)
        }
    }
}
