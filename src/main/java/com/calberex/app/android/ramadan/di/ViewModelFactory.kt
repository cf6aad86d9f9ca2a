package com.calberex.app.android.ramadan.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates the view models of ViewModelModule's map: the key is the class a screen asks for.
 */
class ViewModelFactory @Inject constructor(
    private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by the exact class asked for, so a subclass or an unregistered view model
        // throws here instead of falling back.
        val provider = viewModels[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")
        return provider.get() as T
    }
}
