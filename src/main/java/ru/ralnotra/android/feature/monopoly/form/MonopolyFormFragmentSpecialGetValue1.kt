/*
 * Supplies the view model factory for MonopolyFormViewModel by asking the given provider on every
 * call, without caching the result.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

private class MonopolyFormFragmentSpecialGetValue1(
    private val factoryProvider: ViewModelFactoryProvider
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factoryProvider.getViewModelFactory(
            MonopolyFormViewModel::class.java
        )
    }
}
