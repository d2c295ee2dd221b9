package ru.ralnotra.android.common.coupling

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A factory that creates view models with the given [Provider]
 */
class ViewModelFactory<V : ViewModel>(
    private val viewModelProvider: Provider<V>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: the provider's instance is returned for any requested class, so
        // this cast is unchecked.
        return viewModelProvider.get() as T
    }
}
