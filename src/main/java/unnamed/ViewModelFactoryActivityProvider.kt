/*
 * Supplier used in the fragment's activity branch: it asks the application's provider for the
 * LoyaltyTransactionsViewModel factory when the lazy wrapper is read.
 */
package unnamed
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class ViewModelFactoryActivityProvider(
    private val provider: ViewModelFactoryProvider,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(LoyaltyTransactionsViewModel::class.java)
    }
}
