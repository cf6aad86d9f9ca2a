/*
 * Lets the user type a place name and geocodes it when the keyboard's search action fires. search
 * sends the query through a one-shot RxJava stream to OpenStreetMapManager.getLatLon. On a
 * response, changeFragment shows a SearchLocationResultsFragment built from the results inside the
 * R.id.fragment child container. onActivityResult only copies the first recognised speech phrase
 * into the text box and does not start a search. Each search pushes a new child transaction onto
 * the back stack.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.databinding.FragmentSearchLocationBinding
import com.calberex.lib.android.prayetimes.managers.OpenStreetMapManager
import com.calberex.lib.android.prayetimes.ui.views.LocationsAdapter
import io.reactivex.subjects.PublishSubject.create

class SearchLocationFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var _binding: FragmentSearchLocationBinding
    /**
     * Holds the results fragment now in the child container, so the next search can detach and
     * remove it before adding the new one.
     */
    private var _currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchLocationBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.searchLocationImageView.setImageDrawable(IconicsDrawable(requireActivity(), "gmd-location-city").color(Color.parseColor("#616161")).sizeDp(50))
        _binding.searchLocationEditText.requestFocus()
        // Reacts only to IME_ACTION_SEARCH and returns true to consume it. Any other action
        // returns false so the default handling runs.
        _binding.searchLocationEditText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.text.toString())
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // activity!!.currentFocus!! throws if no view holds focus at this point.
                imm.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                true
            } else
                false
        }
    }

    private fun search(query: String) {
        activity
        // A PublishSubject emits only to observers subscribed at the time, so the subscription is
        // made before onNext. Emitting first would drop the query.
        val publishSubject = create<String>()
        // flatMap turns the single query string into the geocoding request's stream of responses.
        // Each response is passed to SearchLocationResultsFragment.newInstance as the result list.
        val observable = publishSubject.flatMap { search -> OpenStreetMapManager.getInstance().getLatLon(search, "en") }
        // Each emitted response replaces the shown results fragment. Errors are only logged, so a
        // failed search leaves the current results on screen.
        observable.subscribe({ response ->
            Log.d(TAG, "Response = $response")
            val searchLocationResultsFragment = SearchLocationResultsFragment.newInstance(response)
            changeFragment(searchLocationResultsFragment)
        }) { throwable -> Log.e(TAG, "Error = $throwable") }
        publishSubject.onNext(query)
        // Completing after one item makes the stream one-shot: every search call builds a fresh
        // subject and subscription.
        publishSubject.onComplete()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only a successful result with data is used. Of the recognised phrases, index 0 goes
            // into the text box, and an empty list changes nothing.
            REQ_CODE_SPEECH_INPUT -> if (resultCode == Activity.RESULT_OK && null != data) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                if (result != null && result.size > 0)
                    _binding.searchLocationEditText.setText(result[0])
            }
        }
    }

    override fun onClick(v: View) {
        Log.d(TAG, "On Click .....")
        // The view's tag must be a LocationsAdapter.Click, or the cast throws ClassCastException.
        val click = v.tag as LocationsAdapter.Click
    }

    /**
     * Swaps the child fragment in the R.id.fragment container. The previous one is detached and
     * removed in the same transaction as the add. With addToBackStack, Back restores the earlier
     * results.
     */
    private fun changeFragment(fragment: Fragment) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (_currentFragment != null) {
            fragmentTransaction.detach(_currentFragment!!)
            fragmentTransaction.remove(_currentFragment!!)
        }
        _currentFragment = fragment
        fragmentTransaction.add(R.id.fragment, _currentFragment!!)
        fragmentTransaction.attach(_currentFragment!!)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    companion object {
        internal val TAG = SearchLocationFragment::class.java.simpleName
        /**
         * Request code matched in onActivityResult to recognise the speech-input result.
         */
        private val REQ_CODE_SPEECH_INPUT = 0

        fun newInstance(): SearchLocationFragment {
            val fragment = SearchLocationFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
