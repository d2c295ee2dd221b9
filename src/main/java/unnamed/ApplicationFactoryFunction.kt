/*
 * Each call asks the given provider for the view-model factory registered for
 * LoyaltySpendConfirmViewModel and returns it.
 */
package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.feature.loyalty.spend.confirm.LoyaltySpendConfirmViewModel

class ApplicationFactoryFunction(val provider: ViewModelFactoryProvider) : Function0<Any?> {

    override fun invoke(): Any? {
        return provider.getViewModelFactory(LoyaltySpendConfirmViewModel::class.java)
    }
}
