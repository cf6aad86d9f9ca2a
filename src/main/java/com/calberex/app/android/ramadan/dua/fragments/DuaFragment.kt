/*
 * Shows one chapter of duas as Arabic, phonetic or translated text. The chapter is chosen by an
 * integer index into the data list of the activity-scoped DuasViewModel. onCreate resolves the
 * chapter and its duas, and onViewCreated wires the play button and subscribes to the radio-button
 * selection stream, which drives refreshDuasView. That subscription is held in a
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.calberex.app.android.ramadan.dua.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.mikepenz.iconics.IconicsDrawable
import com.calberex.app.android.ramadan.R
import com.calberex.app.android.ramadan.analytics.DuaEventBuilder
import com.calberex.app.android.ramadan.analytics.EventAction
import com.calberex.app.android.ramadan.common.models.Chapter
import com.calberex.app.android.ramadan.common.models.Dua
import com.calberex.app.android.ramadan.databinding.FragmentDuaBinding
import com.calberex.app.android.ramadan.dua.DuasViewModel
import com.calberex.app.android.ramadan.dua.DuasViewModelImpl
import com.calberex.app.android.ramadan.managers.analytics.AnalyticsManager
import com.calberex.app.android.ramadan.utils.PlaySound
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DuaFragment : Fragment() {

  private val _compositeDisposable = CompositeDisposable()

  private lateinit var _binding: FragmentDuaBinding
  private lateinit var _chapter: Chapter
  private lateinit var _duas: List<Dua>
  private lateinit var _viewModel: DuasViewModel
  private var _id: Int = 0
  private lateinit var defaultFont: Typeface
  private lateinit var arabicFont: Typeface
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so viewModelFactory is set before onCreate uses it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // ViewModel
    _viewModel =
      ViewModelProviders.of(
        requireActivity(),
        viewModelFactory
      )[DuasViewModelImpl::class.java]

    // The "id" argument, written by newInstance, indexes the view model's data list, so that list
    // must already be loaded. A null value or an out-of-range id throws here.
    _id = arguments?.getInt("id")!!
    _chapter = _viewModel.outputs.data.value!![_id].first
    _duas = _viewModel.outputs.data.value!![_id].second
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    _binding = FragmentDuaBinding.inflate(inflater, container, false)
    return _binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    defaultFont = _binding.duas.typeface
    arabicFont = Typeface.createFromAsset(requireActivity().assets, "Uthman.otf");

    _binding.button.setImageDrawable(
      IconicsDrawable(
        requireActivity(),
        "gmd-play-circle-filled"
      ).color(resources.getColor(R.color.names_of_allah_play_background_color)).sizeDp(50)
    )

    _binding.chapterTextView.text = _chapter.local
    // The current selection is rendered directly once so the text is filled before the stream
    // emits.
    refreshDuasView(_viewModel.inputs.selectRadioButton.value!!)
    val selectRadioButton =
      _viewModel.inputs.selectRadioButton.subscribe { refreshDuasView(it) }
    _compositeDisposable.add(selectRadioButton)

    // Paths follow list order, so playback matches the displayed order; a dua named "x" maps to
    // "duas/x.mp3".
    val uris: MutableList<String> = ArrayList()
    for (dua in _duas) {
      uris.add("duas/${dua.name}.mp3")
    }
    _binding.button.setOnClickListener {
      // Each tap sends one Play event per dua, even though the whole list plays as a single
      // sequence.
      for (dua in _duas) {
        analyticsManager.send(DuaEventBuilder("Dua", EventAction.Play, dua))
      }
      PlaySound.getInstance().playListSounds(uris)
    }
  }

  /**
   * Joins the chosen field of every dua with three newlines, so two duas "a" and "b" in
   * translation mode give "a\n\n\nb". Font and size depend only on checkedId. An id matching none
   * of the three buttons adds only separators and leaves font and size unchanged.
   */
  private fun refreshDuasView(checkedId: Int) {
    var textToSet = ""
    for (i in _duas.indices) {
      if (i != 0) textToSet += "\n\n\n"
      when (checkedId) {
        R.id.arabicRadioButton -> {
          textToSet += _duas.get(i).arab
          _binding.duas.typeface = arabicFont
          _binding.duas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f);
        }
        R.id.phoneticRadioButton -> {
          textToSet += _duas.get(i).phonetic
          _binding.duas.typeface = defaultFont
          _binding.duas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        }
        R.id.translationRadioButton -> {
          textToSet += _duas.get(i).local
          _binding.duas.typeface = defaultFont
          _binding.duas.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
        }
      }
    }
    _binding.duas.text = textToSet
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing here stops the selection subscription from refreshing the binding after the
    // fragment is destroyed.
    _compositeDisposable.clear()
  }
  companion object {
    /**
     * Stores the chapter index under "id", the key that onCreate reads back.
     */
    fun newInstance(id: Int): DuaFragment {
      val fragment = DuaFragment()
      val args = Bundle()
      args.putInt("id", id)
      fragment.arguments = args
      return fragment
    }
  }
}
