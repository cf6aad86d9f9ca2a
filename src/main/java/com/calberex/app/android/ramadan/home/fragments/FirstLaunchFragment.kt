/*
 * Shows a first-launch screen with two buttons that open the automatic or manual detection
 * activity, and hides the automatic button when the device does not report the location feature.
 * onCreateView creates the binding that onViewCreated then uses to set button visibility and click
 * listeners, so the binding must exist before onViewCreated runs.
 */
package com.calberex.app.android.ramadan.home.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calberex.app.android.ramadan.databinding.FragmentFirstLaunchBinding
import com.calberex.app.android.ramadan.settings.AutomaticDetectionActivity
import com.calberex.app.android.ramadan.settings.ManualDetectionActivity
import dagger.android.support.AndroidSupportInjection

class FirstLaunchFragment : Fragment() {

    /**
     * Set only in onCreateView, so reading it before then throws an uninitialized-property error.
     */
    private lateinit var _binding: FragmentFirstLaunchBinding

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so injected members are set before the fragment goes on with
        // attaching.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflate the layout for this fragment
        _binding = FragmentFirstLaunchBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The automatic choice is hidden only when no system feature name exactly equals the
        // location feature string.
        if (!isFeatureAvailable(
                requireActivity(),
                PackageManager.FEATURE_LOCATION
            )
        ) {
            _binding.automaticButton.visibility = View.GONE
        }

        _binding.automaticButton.setOnClickListener {
            // Both buttons use request code 0, so a returned result cannot tell them apart by
            // request code.
            startActivityForResult(Intent(activity, AutomaticDetectionActivity::class.java), 0)
        }

        _binding.manualButton.setOnClickListener {
            startActivityForResult(
                Intent(activity, ManualDetectionActivity::class.java),
                0
            )
        }
    }

    companion object {
        private const val NAME_ACTIVITY = "First Launch Screen"

        fun newInstance(): FirstLaunchFragment {
            // The arguments bundle is set even though it is empty.
            val args = Bundle()
            val fragment =
                FirstLaunchFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * Check if the device supports a specific feature
         *
         * @param context
         * @param feature Feature in string format
         *
         * @return boolean
         */
        private fun isFeatureAvailable(
            context: Context,
            feature: String
        ): Boolean {
            var result = false
            // Scans every system feature and stops at the first exact name match; entries with a
            // null name are skipped.
            val features = context.packageManager.systemAvailableFeatures
            for (info in features) {
                if (info.name != null &&
                    info.name == feature) {
                    result = true
                    break
                }
            }
            return result
        }
    }
}
