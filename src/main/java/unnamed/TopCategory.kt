/*
 * List item for a top category, with the category id as its identity.
 */
package unnamed

data class TopCategory(
        val categoryId: String,
        val categoryName: String
) : IdentifiableListItem2 {
    /**
     * Computed once from the data-class hash of id and name; both are read-only.
     */
    private val hashCache = hashCode()

    override val id: String get() {
        return categoryId
    }

    override val contentHash: Int get() {
        return hashCache
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun toString(): String {
        return "TopCategoryVO(id=$categoryId, name=$categoryName)"
    }
}
