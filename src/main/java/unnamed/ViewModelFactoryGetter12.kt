/*
 * A no-argument function that returns the provider's view model factory for OrdersViewModel.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter12(
    private val provider: ViewModelFactoryProvider
) : Function0<Any?> {
    override fun invoke(): Any? =
        provider.getViewModelFactory(OrdersViewModel::class.java)
}
