/*
 * Zero-argument function that asks the provider for the StreetPrizesViewModel factory;
 * ViewBindingFragment wraps it in lazy when the view model comes from a Fragment.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter(
    private val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(StreetPrizesViewModel::class.java)
    }
}
