/*
 * Exposes a view model as separate input and output interfaces.
 */
package com.calberex.app.android.ramadan.dua

interface DuasViewModel {
    val inputs: InputDuasViewModel
    var outputs: OutputDuasViewModel
}
