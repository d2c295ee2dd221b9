/*
 * Produces, when invoked, the provider's ViewModelProvider.Factory for
 * BigfestAwardExpiredViewModel; the fragment wraps it in lazy when the owner is a Fragment.
 */
package unnamed
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class AwardExpiredViewModelFactory(
    val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        provider.getViewModelFactory(BigfestAwardExpiredViewModel::class.java)
}
