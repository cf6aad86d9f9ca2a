/*
 * Shows one tutorial page whose title, detail and image resource travel in the fragment's
 * arguments, so the system can recreate the page with the same content.
 */
package com.solravel.library.android.informationandhelp.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solravel.library.android.informationandhelp.databinding.FragmentTutorialBinding

/**
 * One page of the tutorial: a title, a detail text and an image, given as arguments.
 */
class TutorialFragment : Fragment() {

    companion object {
        private const val TITLE: String = "title"
        private const val DETAIL: String = "detail"
        private const val IMAGE: String = "image"

        /**
         * The only path here that fills the arguments; a page built with the bare constructor has
         * none and fails in onCreateView.
         */
        @JvmStatic
        fun newInstance(title: String, detail: String, image: Int) = TutorialFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(DETAIL, detail)
                putInt(IMAGE, image)
            }
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var _binding: FragmentTutorialBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this._binding = FragmentTutorialBinding.inflate(inflater, container, false)

        this._binding.title.text = arguments!!.getString(TITLE)
        this._binding.detail.text = arguments!!.getString(DETAIL)
        // image must be a drawable resource id; getInt gives 0 when the key is absent.
        this._binding.image.setImageResource(arguments!!.getInt(IMAGE))

        return this._binding.root
    }
}
