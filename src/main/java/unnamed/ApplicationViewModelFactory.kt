/*
 * Supplies the ViewModelProvider.Factory that the given provider holds for
 * ReplaceCartProductChoicesViewModel, as a no-argument function that Kotlin's lazy delegate can
 * take.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ApplicationViewModelFactory(private val provider: ViewModelFactoryProvider) : () -> ViewModelProvider.Factory {

	override fun invoke() = provider.getViewModelFactory(ReplaceCartProductChoicesViewModel::class.java)
}
