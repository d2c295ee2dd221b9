/*
 * Loads catalog products for a list of string ids by converting them to numbers and querying the
 * ordering product repository.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.domain.catalog.ProductRepository

/**
 * Возвращает товары по списку идентификаторов
 */
class GetChoiceProductsUseCase @Inject constructor(
    @Ordering private val productsRepository: ProductRepository
) {
    operator fun invoke(params: List<String>): LiveData<List<CatalogProduct>> {
        // Each id must parse as a Long, or toLong throws NumberFormatException. Order and
        // duplicates are kept as given.
        val uniqueIds = params.map { id ->
            id.toLong()
        }
        return productsRepository.getProductByIds(*uniqueIds.toLongArray())
    }
}
