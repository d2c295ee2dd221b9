package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogNode

/**
 * Поиск узлов продукта, не включая связанные модификаторы.
 *
 * @property productRepo репозиторий поиска продуктовых узлов.
 */
class GetSimpleProductNodesOrdering @Inject constructor(
    @Ordering private val productRepo: ProductNodeRepository
) {

    /**
     * Находит узлы продукта.
     *
     * @param boundProductIds [BoundData] структура со списком ID продуктов.
     * @param isPageOnly флаг, передаваемый в запрос к репозиторию.
     *
     * @return список продуктовых узлов.
     */
    operator fun invoke(
        boundProductIds: BoundData<List<Long>>,
        isPageOnly: Boolean
    ): LiveData<Result<Map<String, CatalogNode.ProductNode.SimpleProductNode>>> =
        getSimpleProductFromRepo(boundProductIds, productRepo, isPageOnly)

}
