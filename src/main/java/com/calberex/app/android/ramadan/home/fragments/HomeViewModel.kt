/*
 * Groups a view model's inputs with its outputs, which can be reassigned.
 */
package com.calberex.app.android.ramadan.home.fragments

interface HomeViewModel {
    val inputs: InputHomeViewModel
    var outputs: OutputHomeViewModel
}
