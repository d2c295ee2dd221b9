/*
 * Looks up products by a single id through the Ordering-qualified repository and exposes the first
 * match as LiveData.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.domain.catalog.ProductRepository

class GetProductUseCase @Inject constructor(
    @Ordering private val productsRepository: ProductRepository
) {
    operator fun invoke(
        id: Long
    ): LiveData<CatalogProduct?> =
        productsRepository.getProductByIds(id)
            .map {
                // An empty result list gives null, and if several products come back only the
                // first is kept.
                it.firstOrNull()
            }
}
