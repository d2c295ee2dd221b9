/*
 * Supplies a ViewModelProvider.Factory for whichever ViewModel class is requested.
 */
package ru.ralnotra.android.common.coupling.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryProvider {
    fun <V : ViewModel> getViewModelFactory(clazz: Class<V>): ViewModelProvider.Factory
}
