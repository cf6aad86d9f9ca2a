/*
 * Builds a bottom sheet of legal notice buttons and reports which one was tapped through a stream.
 * Each button is paired with its event and titled from legal_notices_titles by position, so the
 * list's order and the array's order must match.
 */
package com.solravel.library.android.informationandhelp.information.sheets

import android.app.Activity
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solravel.library.android.informationandhelp.R
import com.solravel.library.android.informationandhelp.databinding.BottomSheetLegalNoticesBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Bottom sheet listing the seven legal notices; a choice is emitted on onClickListener and closes
 * the sheet.
 */
class LegalNoticesSheet(activity: Activity) : BottomSheetDialog(activity) {

    /**
     * A PublishSubject keeps no past values: only observers subscribed before a tap receive it.
     */
    private val _subject = PublishSubject.create<LegalNoticesEvent>()

    val onClickListener: Observable<LegalNoticesEvent>
        get() = _subject

    init {
        val binding = BottomSheetLegalNoticesBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.legalNoticesCategory.setTitle(activity.getString(R.string.information_preference_legal_notices_category_title))
        // The array needs at least seven entries, or indexing throws when the sheet is built.
        listOf(
            binding.information to LegalNoticesEvent.INFORMATION,
            binding.terms to LegalNoticesEvent.TERMS,
            binding.copyright to LegalNoticesEvent.COPYRIGHT,
            binding.privacy to LegalNoticesEvent.PRIVACY,
            binding.cookies to LegalNoticesEvent.COOKIE,
            binding.legalFaq to LegalNoticesEvent.LEGAL_FAQ,
            binding.disclaimer to LegalNoticesEvent.DISCLAIMER
        ).forEachIndexed { index, (button, event) ->
            button.setTitle(activity.resources.getStringArray(R.array.legal_notices_titles)[index])
            button.setOnClickListener {
                // The event is emitted first, then the sheet closes.
                _subject.onNext(event)
                dismiss()
            }
        }
    }
}
