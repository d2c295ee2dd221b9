/*
 * Value pair of a set id and a selected product path.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class OfferSetCompositionId(
    val setId: String,
    val selectedProductPath: ProductNodePath
)
