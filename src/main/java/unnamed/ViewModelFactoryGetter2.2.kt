/*
 * Zero-argument function that asks the provider for the StreetPrizesViewModel factory;
 * ViewBindingFragment uses it when the view model comes from a FragmentActivity, whose application
 * is the provider.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter2(
    private val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(StreetPrizesViewModel::class.java)
    }
}
