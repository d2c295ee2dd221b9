package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode

/**
 * Вернет данные, содержащие строки,
 * содержащие данные о продукции в данном разделе
 *
 * Если привязанных данных нет, вернет null
 */
internal object CatalogItemsExtractor : (BoundData<List<OrderingCatalogNode>>?) -> (List<OrderingCatalogNode>?) {

    /**
     * Null input and a binding without data both give null, so callers treat them alike.
     */
    override operator fun invoke(result: BoundData<List<OrderingCatalogNode>>?): List<OrderingCatalogNode>? {
        return result?.data
    }
}
