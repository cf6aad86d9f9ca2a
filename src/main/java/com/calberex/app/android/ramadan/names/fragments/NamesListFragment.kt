/*
 * Displays the same activity-scoped names data as a vertical list. The factory injected in
 * onAttach fetches the view model in onCreate, and onViewCreated subscribes to its data output.
 * Each emission builds a new adapter whose item clicks feed a position into the playButton input.
 * Because the view model is shared at activity scope, clicks here and in the carousel reach the
 * same input. The subscription is cleared in onDestroy.
 */
package com.calberex.app.android.ramadan.names.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.calberex.app.android.ramadan.databinding.FragmentNamesListBinding
import com.calberex.app.android.ramadan.names.NamesViewModel
import com.calberex.app.android.ramadan.names.NamesViewModelImpl
import com.calberex.app.android.ramadan.names.adapters.NamesListAdapter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NamesListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var _viewModel: NamesViewModel
    private val _compositeDisposable = CompositeDisposable()

    private lateinit var _binding: FragmentNamesListBinding
    private lateinit var _adapter: NamesListAdapter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(NamesViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNamesListBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission replaces the adapter with a fresh one over the emitted list, and this is
        // the only place the adapter field is assigned.
        _compositeDisposable.add(
                _viewModel
                        .outputs
                        .data
                        .subscribe { data ->
                            _adapter = NamesListAdapter(data, {
                                // The clicked view's tag must be this adapter's Click type. Any
                                // other tag makes the cast throw ClassCastException.
                                val click = it.tag as com.calberex.app.android.ramadan.names.adapters.NamesListAdapter.Click
                                _viewModel.inputs.playButton.onNext(click.position)
                            })
                            _binding.recyclerView.adapter = _adapter
                            _adapter.notifyDataSetChanged()
                        }
        )

        // Uses the default vertical orientation, laid out top to bottom.
        _binding.recyclerView.layoutManager = LinearLayoutManager(context)
        _binding.recyclerView.itemAnimator = DefaultItemAnimator()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the data subscription. Because this is clear rather than dispose, the same
        // CompositeDisposable still accepts new subscriptions if onViewCreated runs again while
        // the fragment lives.
        _compositeDisposable.clear()
    }

}
