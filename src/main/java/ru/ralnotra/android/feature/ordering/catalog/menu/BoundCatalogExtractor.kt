package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer

/**
 * В случае успешной загрузки, вернет строки
 * содержащие данные о продукции в данном разделе
 *
 * При ошибке вернет null
 */
internal object BoundCatalogExtractor : (Result<OrderingNodesContainer>) -> (BoundData<List<OrderingCatalogNode>>?) {

    /**
     * An error collapses to null, so callers cannot tell a failed load apart from absent data. A
     * success passes boundNodes through unchanged, binding included.
     */
    override operator fun invoke(result: Result<OrderingNodesContainer>): BoundData<List<OrderingCatalogNode>>? {
        return when (result) {
            is Result.Error -> null
            is Result.Success -> result.data.boundNodes
        }
    }
}
