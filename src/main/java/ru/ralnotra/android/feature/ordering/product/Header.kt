/*
 * Product header detail whose id is built from the catalog id, so catalogId 42 gives "header42".
 * contentHash covers product, settingsIndex and productClass, and is taken once at construction.
 */
package ru.ralnotra.android.feature.ordering.product

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class Header(
    val product: CommonProduct,
    val settingsIndex: Int? = null,
    val productClass: ProductClass?
) : IDetail {
    override val id: String = "header${product.catalogId}"

    override val contentHash = hashCode()
}
