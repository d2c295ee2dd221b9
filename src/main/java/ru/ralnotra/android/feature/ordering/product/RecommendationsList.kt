/*
 * A titled list of recommended product counts, shown as one item.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO

data class RecommendationsList(
    val title: IResourceString,
    val products: List<ProductCountVO>,
    val type: RecommendationType
) : IDetail {
    /**
     * PERSONALIZED gives "RecommendationsListPERSONALIZED", so two lists of the same type share an
     * id.
     */
    override val id: String = "RecommendationsList${type.name}"
    override val contentHash: Int = hashCode()
}
