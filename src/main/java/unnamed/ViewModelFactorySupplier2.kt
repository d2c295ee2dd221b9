/*
 * Supplies the factory the provider gives for SharedMapViewModel. Each call asks the provider
 * again, so nothing is cached here.
 */
package unnamed
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel

import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

internal class ViewModelFactorySupplier2(private val viewModelFactoryProvider: ViewModelFactoryProvider) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactoryProvider.getViewModelFactory(SharedMapViewModel::class.java)
    }
}
