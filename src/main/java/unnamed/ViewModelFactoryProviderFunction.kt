/*
 * A function object that, on each call, asks the provider for the view-model factory for
 * OffersViewModel2.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryProviderFunction(
	private val provider: ViewModelFactoryProvider
) : () -> Any? {
	override fun invoke(): Any? = provider.getViewModelFactory(OffersViewModel2::class.java)
}
