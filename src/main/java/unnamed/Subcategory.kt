/*
 * Category entry with an optional parent id. selected is mutable and declared in the body, so
 * equals, hashCode and copy ignore it.
 */
package unnamed

data class Subcategory(
        val id: String,
        val parentId: String?,
        val name: String
) {
    var selected: Boolean = false
}
