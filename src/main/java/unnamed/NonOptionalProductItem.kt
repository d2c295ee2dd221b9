/*
 * A detail item pairing an id with a Product; contentHash is computed once at construction from
 * the data-class hashCode.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.catalog.Product

data class NonOptionalProductItem(override val id: String, val product: Product) : IDetail {
    override val contentHash = hashCode()
}
