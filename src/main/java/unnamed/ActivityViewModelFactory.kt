package unnamed

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Supplies the activity-scoped factory, always for SuperPrizesViewModel.
 */
class ActivityViewModelFactory(val provider: ViewModelFactoryProvider) : () ->
 ViewModelProvider.Factory {

    override fun invoke() = provider.getViewModelFactory(SuperPrizesViewModel::class.java)
}
