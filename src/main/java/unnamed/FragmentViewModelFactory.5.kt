/*
 * Wraps a ViewModelFactoryProvider as a no-argument function that returns its factory for
 * ReplaceCartProductChoicesViewModel, in a form lazy can take directly.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class FragmentViewModelFactory(private val provider: ViewModelFactoryProvider) : () -> ViewModelProvider.Factory {

	override fun invoke() = provider.getViewModelFactory(ReplaceCartProductChoicesViewModel::class.java)
}
