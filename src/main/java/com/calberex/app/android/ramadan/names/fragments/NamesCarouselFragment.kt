/*
 * Displays the names emitted by the shared names view model as a horizontal carousel that snaps to
 * one item at a time, with a counter showing the current position. Dagger injects the factory in
 * onAttach, onCreate uses it to fetch the activity-scoped view model, and onViewCreated subscribes
 * to its data output. Each emission builds a new adapter whose clicks push an item position into
 * the view model's playButton input. A view tree scroll listener refreshes the counter, and the
 * subscription lives in a CompositeDisposable cleared in onDestroy.
 */
package com.calberex.app.android.ramadan.names.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.calberex.app.android.ramadan.databinding.FragmentNamesCarouselBinding
import com.calberex.app.android.ramadan.names.NamesViewModel
import com.calberex.app.android.ramadan.names.NamesViewModelImpl
import com.calberex.app.android.ramadan.names.adapters.NamesCarouselAdapter
import com.calberex.lib.android.prayetimes.utils.DateUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NamesCarouselFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach, and onCreate reads it, so injection must come
     * first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var _viewModel: NamesViewModel
    private val _compositeDisposable = CompositeDisposable()

    private lateinit var _binding: FragmentNamesCarouselBinding
    private lateinit var _adapter:NamesCarouselAdapter
    /**
     * Held as a field so onDestroyView can remove this exact instance. The isInitialized check
     * skips scroll changes that arrive before the first data emission.
     */
    private val _scrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (::_adapter.isInitialized) refreshCounter(_adapter.itemCount)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity asking for NamesViewModelImpl
        // gets the same instance and the same data stream.
        _viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(NamesViewModelImpl::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNamesCarouselBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission replaces the adapter with a new one over the emitted data and sets it on
        // the list again, rather than updating the previous adapter.
        _compositeDisposable.add(
                _viewModel
                        .outputs
                        .data
                        .subscribe {data ->
                            _adapter = NamesCarouselAdapter(data, {
                                // The clicked view's tag is cast to the carousel adapter's Click
                                // type, and its position is sent to the view model's playButton
                                // input.
                                val click = it.tag as com.calberex.app.android.ramadan.names.adapters.NamesCarouselAdapter.Click
                                _viewModel.inputs.playButton.onNext(click.position)
                            })
                           _binding.recyclerView.adapter = _adapter
                            _adapter.notifyDataSetChanged()
                        }
        )

        // Snaps the nearest item into the centre when scrolling stops, so the counter settles on a
        // single name.
        LinearSnapHelper().attachToRecyclerView(_binding.recyclerView)
        _binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        _binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Reads _adapter on every scroll change once a data emission has assigned it.
        _binding.recyclerView.viewTreeObserver.addOnScrollChangedListener(_scrollListener)
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is taken off the window's
        // observer, where it was merged when the view was attached.
        val observer = requireActivity().window.decorView.viewTreeObserver
        if (observer.isAlive) observer.removeOnScrollChangedListener(_scrollListener)
        super.onDestroyView()
    }



    /**
     * Shows the first visible name, counted from 1, over the number of names, both converted by
     * DateUtils, as the duas count their pages: with 99 names at the start this reads 1 / 99.
     */
    private fun refreshCounter(size:Int){

        if(_binding.recyclerView != null){
            // The cast holds because onViewCreated always sets a LinearLayoutManager before the
            // scroll listener is added.
            val layoutManager = _binding.recyclerView?.layoutManager as LinearLayoutManager
            // Returns -1 when no item is visible, which then shows as 0.
            val position = layoutManager.findFirstVisibleItemPosition()

            // For example, first visible position 4 with 99 names gives 5 / 99, with each number
            // passed through DateUtils.
            _binding.counterTextView.text = "${DateUtils.conversionNumberToLocal(position + 1)} / ${DateUtils.conversionNumberToLocal(size)}"
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        _compositeDisposable.clear()
    }

}
