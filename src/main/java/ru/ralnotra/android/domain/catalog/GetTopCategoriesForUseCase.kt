/*
 * Maps each requested product id to its top categories that are not marked for the main screen,
 * resolving products to catalog ids through ProductRepository and then asking CatalogRepository
 * for those catalogs' top categories.
 */
package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.catalog.Category

/**
 * Позволяет получить самые популярные категории для каждого продукта из списка.
 */
class GetTopCategoriesForUseCase @Inject constructor(
    private val productRepo: ProductRepository,
    private val catalogRepo: CatalogRepository,
) {

    /**
     * Waits for the first value of the products LiveData. Example: product 1 in catalog a and
     * product 2 in catalog b; categories (a, inMain 0), (a, inMain 1), (b, inMain 1) give {1:
     * [first category]}.
     */
    suspend operator fun invoke(productIds: List<Long>): Map<Long, List<Category>> {
        // Соответствие catalogId -> productId для запрошенных продуктов.
        val catalogIdToProductId = productRepo
            .getProductByIds(*productIds.toLongArray())
            .asFlow()
            .first()
            .map { it.catalogId to it.productId }
            .toMap()
        // Оставляем только категории, которые не показываются на главной.
        val productsWithTopCategories = catalogRepo
            .getTopCategoriesFor(catalogIdToProductId.keys.toList())
            .mapNotNull { (catalogId, topCategory) ->
                if (topCategory.inMain == 0) {
                    // Categories whose catalog id matches no requested product are dropped; when
                    // two products share a catalog id, toMap keeps only the last.
                    catalogIdToProductId[catalogId]?.let { productId -> productId to topCategory }
                } else {
                    null
                }
            }
            .groupBy(
                keySelector = { (productId, _) -> productId },
                valueTransform = { (_, topCategory) -> topCategory }
            )
        // Products with no remaining category are absent from the map rather than mapped to an
        // empty list.
        return productsWithTopCategories
    }

}
