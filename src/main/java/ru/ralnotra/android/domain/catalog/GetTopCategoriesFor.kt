package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.catalog.Category

/**
 * Получение категорий (топ), в которых находится продукт с данным ID.
 *
 * @property productRepo репозиторий поиска продуктов.
 * @property catalogRepo репозиторий поиска категорий.
 */
class GetTopCategoriesFor @Inject constructor(
    private val productRepo: ProductRepository,
    private val catalogRepo: CatalogRepository
) {

    /**
     * Находит категории (топ), в которых находится продукт с данным ID.
     * @param productRestIds ID продуктов
     */
    suspend operator fun invoke(productRestIds: List<Long>): Map<Long, List<Category>> {
        // получение списка id каталога для данных продуктов
        val catalogProductIdMap: Map<String, Long> =
            productRepo.getProductByIds(*productRestIds.toLongArray()).asFlow().first()
                .map { it.catalogId to it.productId }
                .toMap()
        // связка категорий с продуктами
        return catalogRepo.getTopCategoriesFor(catalogProductIdMap.keys.toList())
            .mapNotNull { (catalogId, category) ->
                if (category.inMain == 0) {
                    // Only categories with inMain equal to 0 are kept. A catalog id with no
                    // product in the map is also dropped.
                    catalogProductIdMap[catalogId]?.let {
                        return@mapNotNull it to category
                    }
                }
                // Every other pair maps to null and is removed by mapNotNull; grouping then
                // gathers all categories of one product id into a list.
                return@mapNotNull null
            }
            .groupBy({ (k, _) -> k }) { it.second }
    }

}
