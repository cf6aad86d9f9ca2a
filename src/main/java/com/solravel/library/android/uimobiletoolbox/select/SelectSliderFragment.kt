/*
 * Shows a slider prompt for a SelectModel passed in the fragment arguments. onCreate reads the
 * model, and onViewCreated maps its Slider payload onto a zero-based seek bar. onProgressChanged
 * keeps _value and its label in step. The button posts the id and value to RxBus and finishes the
 * host activity.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.solravel.library.android.uimobiletoolbox.databinding.FragmentSelectSliderBinding

class SelectSliderFragment : Fragment(), SeekBar.OnSeekBarChangeListener {

    companion object {
        /**
         * Android restores the arguments Bundle with the fragment, so onCreate can read the model
         * back under the same key.
         */
        fun newInstance(selectModel:SelectModel): SelectSliderFragment {
            val fragment = SelectSliderFragment()
            val args = Bundle()
            args.putSerializable("select_model", selectModel)
            fragment.arguments = args
            return fragment
        }
    }

    private var _selectModel:SelectModel? = null
    /**
     * Chosen value in slider units, not seek bar progress.
     */
    private var _value:Int = 0
    private lateinit var _binding : FragmentSelectSliderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            _selectModel = it.getSerializable("select_model") as SelectModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectSliderBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _selectModel?.let {

            if (it.image != null) {
                _binding.animationView.setAnimation(it.image)
            } else {
                _binding.animationView.layoutParams.run {
                    this.height = 0
                }
            }

            // Only a model built with slider() works here; any other payload makes this cast
            // throw.
            val sliderExtra = it.extra as SelectModel.Slider

            // The seek bar range starts at 0, so values are offset by the slider minimum
            _binding.seekBar.max = sliderExtra.max - sliderExtra.min
            // For example, min 10, max 50 and value 30 give a seek bar max of 40 and a progress of
            // 20.
            _binding.seekBar.progress = sliderExtra.value - sliderExtra.min
            _binding.seekBar.setOnSeekBarChangeListener(this)

            _binding.minTextView.text = String.format("%d %s", sliderExtra.min, sliderExtra.unit)
            _binding.maxTextView.text = String.format("%d %s", sliderExtra.max, sliderExtra.unit)
            _binding.valueTextView.text = String.format("%d %s", sliderExtra.value, sliderExtra.unit)
            // Seeded here so that pressing the button without moving the seek bar posts the
            // starting value.
            _value = sliderExtra.value

            _binding.button.setOnClickListener {

                // The event is a Pair of the model id and the value, tagged with the subscriber
                // string.
                RxBus.get().post(
                    _selectModel?.subscriber,
                    _selectModel?.id!! to _value
                )

                activity?.apply {
                    finish()
                }
            }
        }

    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val sliderExtra = _selectModel?.extra as SelectModel.Slider
        // Maps progress back to slider units, so progress 20 with min 10 gives 30.
        _value = progress + sliderExtra.min
        _binding.valueTextView.text = String.format("%d %s", _value, sliderExtra.unit)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

}
