package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Asks the provider for LoyaltyPresenter's view model factory anew on each invocation.
 */
class ViewModelFactoryLambda(val provider: ViewModelFactoryProvider) : () -> Any? {
    override fun invoke(): Any? {
        return provider.getViewModelFactory(LoyaltyPresenter::class.java)
    }
}
