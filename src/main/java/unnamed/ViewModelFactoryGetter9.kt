package unnamed

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Supplier that asks the provider for the factory registered for TrackingViewModel each time it is
 * invoked.
 */
class ViewModelFactoryGetter9(private val provider: ViewModelFactoryProvider) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return provider.getViewModelFactory(TrackingViewModel::class.java)
    }
}
