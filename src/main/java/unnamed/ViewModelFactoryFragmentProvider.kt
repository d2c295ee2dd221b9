/*
 * Supplier used in the fragment's Fragment branch: it asks the provider found for that fragment
 * for the LoyaltyTransactionsViewModel factory when the lazy wrapper is read.
 */
package unnamed
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class ViewModelFactoryFragmentProvider(
    private val provider: ViewModelFactoryProvider,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(LoyaltyTransactionsViewModel::class.java)
    }
}
