/*
 * Builds, when invoked, the provider's ViewModelProvider.Factory for SuperPrizesViewModel;
 * SuperPrizesFragment uses it when its view model comes from a fragment.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class FragmentViewModelFactory(val provider: ViewModelFactoryProvider) : () ->
 ViewModelProvider.Factory {

    override fun invoke() = provider.getViewModelFactory(SuperPrizesViewModel::class.java)
}
