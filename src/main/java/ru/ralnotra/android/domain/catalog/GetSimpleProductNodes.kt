package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

/**
 * Поиск узлов продукта, не включая связанные модификаторы.
 *
 * @property productRepo репозиторий поиска продуктовых узлов.
 */
class GetSimpleProductNodes @Inject constructor(
    private val productRepo: ProductNodeRepository
) {

    /**
     * Находит узел продукта.
     *
     * @param boundProductIds [BoundData] структура со списком ID продуктов.
     *
     * @return список продуктовых узлов.
     */
    operator fun invoke(
        boundProductIds: BoundData<List<Long>>
    ): LiveData<Result<Map<String, CatalogNode.ProductNode.SimpleProductNode>>> =
        getSimpleProductFromRepo(boundProductIds, productRepo, false)

}
