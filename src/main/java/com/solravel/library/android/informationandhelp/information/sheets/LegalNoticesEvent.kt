package com.solravel.library.android.informationandhelp.information.sheets

/**
 * The legal notice chosen in LegalNoticesSheet.
 */
enum class LegalNoticesEvent {
    /**
     * The sheet pairs each value with its row explicitly, so this order does not have to follow
     * the rows.
     */
    INFORMATION, TERMS, COPYRIGHT, PRIVACY, COOKIE, LEGAL_FAQ, DISCLAIMER
}
