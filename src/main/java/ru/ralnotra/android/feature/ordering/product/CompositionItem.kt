/*
 * A list entry for one composition item at a node path, where equals and hashCode use only that
 * path. The id, taken from the generated toString, also includes setId, the item and the isChecked
 * lambda.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.ProductNodePath

data class CompositionItem(
    val setId: String? = null,
    val compositionItem: OrderingCompositionItem,
    val compositionItemNodePath: ProductNodePath,
    val isChecked: () -> Boolean
) : IDetail {
    override val id: String = toString()
    override val contentHash: Int = hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is CompositionItem) {
            compositionItemNodePath == other.compositionItemNodePath
        } else {
            // Any other type falls back to identity comparison, so it never matches.
            super.equals(other)
        }
    }

    override fun hashCode(): Int = compositionItemNodePath.hashCode()
}
