/*
 * Looks up the ViewModelProvider factory for CheckoutViewModel from the injected provider,
 * repeating the lookup on each call instead of caching it.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class CheckoutViewModelFactoryFirst(
    private val factoryProvider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        factoryProvider.getViewModelFactory(CheckoutViewModel::class.java)
}
