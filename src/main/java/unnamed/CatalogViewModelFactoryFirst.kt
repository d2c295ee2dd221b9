/*
 * Returns, on each invoke, the ViewModelProvider factory that provider gives for
 * OrderingCatalogViewModel; nothing is cached, so every call asks provider again.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class CatalogViewModelFactoryFirst(
    val provider: ViewModelFactoryProvider
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return provider.getViewModelFactory(OrderingCatalogViewModel::class.java)
    }
}
