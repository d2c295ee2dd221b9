/*
 * Wraps a non-optional product under a caller-chosen id; contentHash is derived from both id and
 * product.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.Product

data class NonOptionalProductItem(override val id: String, val product: Product) : IDetail {

    override val contentHash = hashCode()

}
