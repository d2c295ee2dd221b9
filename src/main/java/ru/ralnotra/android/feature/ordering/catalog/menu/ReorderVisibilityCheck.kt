package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

/**
 * Возвращает true, если текущее состояние заказа — MopInfo, в противном случае false
 */
internal object ReorderVisibilityCheck : (CatalogStateContainer) -> Boolean {

    /**
     * The reorder option is shown only for the MopInfo state; every other state hides it.
     */
    override operator fun invoke(container: CatalogStateContainer): Boolean {
        return container.state is OrderingState.MopInfo
    }
}
