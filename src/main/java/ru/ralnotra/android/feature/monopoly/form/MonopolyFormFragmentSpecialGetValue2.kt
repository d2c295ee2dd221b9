/*
 * On each call, asks the given provider for the MonopolyFormViewModel factory and returns it
 * without storing it.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

private class MonopolyFormFragmentSpecialGetValue2(
    private val factoryProvider: ViewModelFactoryProvider
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProvider.getViewModelFactory(
            MonopolyFormViewModel::class.java
        )
    }
}
