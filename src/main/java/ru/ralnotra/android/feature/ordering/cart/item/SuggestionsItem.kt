/*
 * Defines immutable models for a suggestions block: a titled, optionally personalized group
 * holding per-product Suggestion entries, each with an id and content hash.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.IResourceString

data class SuggestionsItem(
    override val id: String,
    val title: IResourceString,
    val isPersonalized: Boolean,
    val suggestions: List<Suggestion>
) : IItem {

    /**
     * Taken once from the data-class hashCode, so it reflects id, title, isPersonalized and
     * suggestions; equal contents give equal values.
     */
    override val contentHash: Int = hashCode()

    data class Suggestion(
        val productId: Long,
        val catalogId: String,
        val image: Image?,
        val imageTag: Int,
        val title: String,
        val size: String?,
        val price: IResourceString,
        val hasSizeSelection: Boolean,
        val slotId: String?
    ) : ListItem {

        // The product id serves as the list id, so two suggestions for one product share an id.
        override val id: Long = productId

        override val contentHash: Int = hashCode()
    }
}
