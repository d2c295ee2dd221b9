/*
 * List item identified by its product node path, whose equality and hash use both the set id and
 * the node path.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.ordering.ProductNodePath

class CompositionExpandItem(
    val setId: String?,
    val nodePath: ProductNodePath
) : IDetail {
    /**
     * Computed once at construction from the already-assigned constructor properties, so
     * contentHash is never recomputed.
     */
    private val cachedHash = hashCode()
    /**
     * The id depends only on nodePath, so items with equal paths but different setId share an id
     * yet differ in content.
     */
    private val stringId: String = "CompositionExpand#$nodePath"
    override val id: Any get() = stringId

    override val contentHash: Int get() = cachedHash

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositionExpandItem) return false

        if (setId != other.setId) return false
        if (nodePath != other.nodePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = setId?.hashCode() ?: 0
        result = 31 * result + nodePath.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompositionExpandItem(setId=$setId, nodePath=$nodePath)"
    }


}
