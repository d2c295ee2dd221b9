/*
 * Wraps a composition item for a detail list. Equality, hashCode and contentHash all depend only
 * on the node path, while id is the toString text fixed at construction.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.ProductNodePath

class CompositionItemDetail(
    val setId: String?,
    val compositionItem: OrderingCompositionItem,
    val compositionItemNodePath: ProductNodePath,
    val isChecked: (() -> Boolean)?
) : IDetail {
    /**
     * Computed once here, so id holds the text of the isChecked lambda object, not the value that
     * lambda returns.
     */
    val description = toString()

    override val id: Any = description

    val hash = compositionItemNodePath.hashCode()

    override val contentHash: Int get() = hash

    override fun equals(other: Any?): Boolean {
        return (other is CompositionItemDetail && compositionItemNodePath == other.compositionItemNodePath) || this === other
    }

    override fun hashCode(): Int = compositionItemNodePath.hashCode()

    override fun toString(): String {
        return "CompositionItem(setId=" + setId + ", compositionItem=" + compositionItem +
            ", compositionItemNodePath=" + compositionItemNodePath + ", isChecked=" + isChecked + ")"
    }
}
