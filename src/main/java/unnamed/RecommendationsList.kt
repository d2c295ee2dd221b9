/*
 * Detail item for a titled list of recommended products. Its id depends only on the recommendation
 * type, so lists of the same type share an id.
 */
package unnamed

import ru.ralnotra.android.common.model.catalog.Product

import java.util.ArrayList
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ResourceString

private data class RecommendationsList(
        private val title: ResourceString,
        private val products: ArrayList<Product>,
        private val type: RecommendationTypes = RecommendationTypes.RECOMMENDED_MC_COMBO
) : IDetail {

    private val typeKey = "RecommendationsList$type"

    /**
     * Computed once at construction from the data-class hashCode, so later changes to the products
     * list do not change contentHash.
     */
    private val cachedHash = hashCode()
    override val contentHash: Int get() = cachedHash
    override val id: Any get() = typeKey
}
