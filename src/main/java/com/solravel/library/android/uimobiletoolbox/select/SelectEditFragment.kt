/*
 * Shows one labelled text field per item of a SelectModel's Edit extra, validates each field as it
 * changes, and sends all entered values back when the button is pressed. onCreate reads the model
 * from the arguments bundle that newInstance writes, and onViewCreated builds the rows and their
 * listeners, so the fragment must be built through newInstance before its view exists. Each
 * field's latest validity is kept in _editTexts, and the button is enabled only when every value
 * in that map is true. On click, the texts are posted over RxBus to the model's subscriber
 * together with the model id, and the host activity is finished.
 */
package com.solravel.library.android.uimobiletoolbox.select

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.jakewharton.rxbinding2.widget.RxTextView
import com.solravel.library.android.toolbox.validator.Integer
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.R
import com.solravel.library.android.uimobiletoolbox.databinding.FragmentSelectEditBinding
import kotlin.Pair

class SelectEditFragment : Fragment() {

    /**
     * Holds the inflated layout; it is assigned in onCreateView and used in onViewCreated, so
     * reading it before the view is created throws.
     */
    lateinit var _binding: FragmentSelectEditBinding
    private lateinit var _selectModel: SelectModel
    /**
     * Maps each created field to whether its current text passes its item's validator. The map
     * keeps insertion order, so iterating it later yields the fields in the same order as the
     * items.
     */
    private val _editTexts = mutableMapOf<EditText, Boolean>()
    private var _enabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments _selectModel stays uninitialized, and the first access in
        // onViewCreated throws.
        arguments?.let { bundle ->
            _selectModel = bundle.getSerializable("select_model") as SelectModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectEditBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no image, the animation view is collapsed to zero height rather than removed from
        // the layout.
        if (_selectModel.image != null) {
            _binding.animationView.setAnimation(_selectModel.image)
        } else _binding.animationView.layoutParams.height = 0

        // The model's extra must be an Edit; any other subtype throws ClassCastException here.
        val extra = (_selectModel.extra as SelectModel.Edit)

        extra.items.forEach { item: EditItem ->
            val titleTextView = TextView(context).apply {
                text = item.title
            }
            val valueEditText = EditText(context).apply {
                setText(item.value)
                // The keyboard follows the validator: a Number validator with any Integer operator
                // allows plain digits only, a Number validator without one allows decimal and
                // signed numbers, and other validators keep the default input type.
                item.validator.let { v ->
                    if (v is Validator.Number) {
                        v.operators.filter { it is Integer }.let {
                            if (it.isNotEmpty()) inputType = InputType.TYPE_CLASS_NUMBER else
                                inputType =
                                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                        }
                    }
                }
            }
            // Default colors are captured before any error styling so that a field which becomes
            // valid again can be restored to its original look.
            val textColors = valueEditText.textColors
            val errorTextView = TextView(context)
            val errorTextColors = errorTextView.textColors
            // RxBinding emits the current text on subscribe, so this block runs once at once for
            // the initial value and then again on every edit.
            RxTextView.textChanges(valueEditText).subscribe {
                Log.d("SelectEditFragment", "textChanges.....")
                val valid = valueEditText.text.toString().let { t ->
                    item.validator.isValid(t)
                }

                if (valid) {
                    valueEditText.setTextColor(textColors)
                    // mutate gives this field its own drawable state, so the tint does not spread
                    // to other views that share the same background.
                    valueEditText.background.mutate().setColorFilter(
                        textColors.defaultColor,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    errorTextView.setTextColor(errorTextColors)
                    errorTextView.text = ""
                    _editTexts[valueEditText] = true
                } else {
                    // Invalid text paints the field, its underline and the message line with
                    // validator_error_text, and the message line shows the validator's error text.
                    valueEditText.setTextColor(context?.resources?.getColor(R.color.validator_error_text)!!)
                    valueEditText.background.mutate().setColorFilter(
                        context?.resources?.getColor(R.color.validator_error_text)!!,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    errorTextView.setTextColor(context?.resources?.getColor(R.color.validator_error_text)!!)
                    errorTextView.text = item.validator.errorMessage
                    _editTexts[valueEditText] = false
                }

                // Reduce all values memoized
                val allValid = _editTexts.values.reduce { acc, boolean ->
                    acc && boolean
                }
                // If values are valid, enable button
                _binding.button.isEnabled = allValid
            }

            // Each item adds three views in this order: title, field, then error line, which stays
            // empty while the value is valid.
            _binding.linearLayout.addView(titleTextView)
            _binding.linearLayout.addView(valueEditText)
            _binding.linearLayout.addView(errorTextView)

            // Runs after the first validation and keeps its result, so the button starts enabled
            // only when every initial value is valid.
            _editTexts[valueEditText] = item.validator.isValid(valueEditText.text.toString())
        }

        _binding.button.setOnClickListener {
            val values = mutableListOf<String>()
            // Only the texts are collected here; the validity flags are not checked again, because
            // the button is enabled only when all of them are true.
            _editTexts.forEach { (editText, _) -> values.add(editText.text.toString()) }
            // The event is tagged with the model's subscriber, and its payload pairs the model id
            // with the texts in item order.
            RxBus.get().post(_selectModel.subscriber, Pair(_selectModel.id, values))
            // Finishing the host activity ends the edit once the values have been posted.
            activity?.finish()
        }
    }

    companion object {

        /**
         * Stores the model as a Serializable under the same key that onCreate reads back, so the
         * two keys must match.
         */
        fun newInstance(selectModel: SelectModel): SelectEditFragment {
            val fragment = SelectEditFragment()
            val args = Bundle().apply {
                putSerializable("select_model", selectModel)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
