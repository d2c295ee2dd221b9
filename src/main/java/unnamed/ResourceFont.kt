/*
 * Describes a font stored as a resource, identified by id, weight and loading strategy. Style and
 * loadingPolicy are fixed at 0.
 */
package unnamed

class ResourceFont(
    val resId: Int,
    override val weight: FontWeight,
    val loadingStrategy: UniqueKeyCollection
) : WeightedItem {
    override val style: Int
        get() = 0

    override val loadingPolicy: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResourceFont) {
            if (resId == other.resId && weight == other.weight && loadingStrategy == other.loadingStrategy) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the fixed style and loadingPolicy in as well. They are constant, so equal fonts still
     * hash the same.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style
        result = 31 * result + loadingPolicy
        result = 31 * result + loadingStrategy.hashCode()
        return result
    }

    /**
     * Style and strategy are printed as fixed text, not from the fields.
     */
    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
    }
}
