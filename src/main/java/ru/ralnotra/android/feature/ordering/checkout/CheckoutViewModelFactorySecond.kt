/*
 * Same lookup as CheckoutViewModelFactoryFirst: asks the provider for the CheckoutViewModel
 * factory each time it is invoked, keeping no result.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class CheckoutViewModelFactorySecond(
    private val factoryProvider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        factoryProvider.getViewModelFactory(CheckoutViewModel::class.java)
}
