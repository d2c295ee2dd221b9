package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel

import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Supplies the view model factory for [SharedMapViewModel] from a [ViewModelFactoryProvider].
 */
class ViewModelFactorySupplier(private val provider: ViewModelFactoryProvider) :
    Function0<Any?> {
    /**
     * Returns Any?, so callers cast to the factory type they expect.
     */
    override fun invoke(): Any? {
        return provider.getViewModelFactory(SharedMapViewModel::class.java)
    }
}
