/*
 * Produces, when invoked, the ViewModelProvider.Factory that the application's provider returns
 * for BigfestAwardExpiredViewModel; the fragment uses it when the owner is a FragmentActivity.
 */
package unnamed
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class AppViewModelFactory(
    val provider: ViewModelFactoryProvider
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        provider.getViewModelFactory(BigfestAwardExpiredViewModel::class.java)
}
