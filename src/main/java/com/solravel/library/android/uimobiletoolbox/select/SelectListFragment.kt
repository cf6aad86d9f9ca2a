/*
 * Shows the items of a SelectModel's List extra in a RecyclerView and reports each tap to the
 * model's subscriber. The model arrives through the arguments bundle that newInstance writes and
 * is read in onCreate; onViewCreated then builds the adapter with the current selection. A tap
 * marks that item as selected, redraws the list and posts the model id with the item's value over
 * RxBus. The fragment stays open after a tap, so the choice can change again. Once setup is done,
 * the list scrolls to the adapter's selected position.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.solravel.library.android.uimobiletoolbox.databinding.FragmentSelectBinding
import kotlin.Pair

class SelectListFragment : Fragment() {

    private lateinit var _binding: FragmentSelectBinding
    /**
     * The adapter is referenced from its own click lambda, which can only run after the assignment
     * in onViewCreated has finished.
     */
    private lateinit var _adapter: ItemValueAdapter
    private lateinit var _selectModel: SelectModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            _selectModel = bundle.getSerializable("select_model") as SelectModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing image collapses the animation view to zero height.
        if(_selectModel.image != null) {
            _binding.animationView.setAnimation(_selectModel.image)
        } else _binding.animationView.layoutParams.height = 0

        // A non-List extra throws ClassCastException here.
        val extra = (_selectModel.extra as SelectModel.List)
        extra.let {
            val list = it.items
            _adapter = context?.let {
                // The click callback reads the tapped row's position from the view tag, which must
                // be an ItemValueAdapter.Click, and uses that position to index extra.items. Both
                // the selection and the posted value come from that one position.
                ItemValueAdapter(it, list, extra.selectedItem) { view ->
                    view.tag.let { click ->
                        click as ItemValueAdapter.Click
                        // Set the new selected
                        _adapter.setSelectedItem(extra.items[click.position])
                        // Notify the adapter to reload items
                        _adapter.notifyDataSetChanged()
                        // Emit new select item value
                        RxBus.get().post(_selectModel.subscriber, Pair(_selectModel.id, extra.items[click.position].value))
                    }
                }
            }!!
        }
        // Fixed size tells RecyclerView that content changes do not alter its own dimensions, so
        // the full refresh on each tap does not resize the list.
        _binding.recyclerView.setHasFixedSize(true)
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Draws a divider between the vertically stacked rows.
        _binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                _binding.recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
        _binding.recyclerView.adapter = _adapter
        // Set the selected item visible on the list
        (_binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(_adapter.selected)
    }

    companion object {

        /**
         * Uses the same key that onCreate reads back, so the two must match.
         */
        fun newInstance(selectModel: SelectModel): SelectListFragment {
            val fragment = SelectListFragment()
            val args = Bundle().apply {
                putSerializable("select_model", selectModel)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
