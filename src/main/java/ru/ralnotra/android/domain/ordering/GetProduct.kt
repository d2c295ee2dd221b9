/*
 * Looks up one product by id in the Ordering-qualified product repository and exposes it as
 * LiveData.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.domain.catalog.ProductRepository

class GetProduct @Inject constructor(
    @Ordering private val productsRepository: ProductRepository
) {

    operator fun invoke(id: Long): LiveData<CatalogProduct?> {
        // Keeps the first match; an empty list maps to null.
        return productsRepository.getProductByIds(id).map { products -> products.firstOrNull() }
    }
}
