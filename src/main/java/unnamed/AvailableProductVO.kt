/*
 * Immutable pair of a product id and its display title.
 */
package unnamed

data class AvailableProductVO(
    val id: Int,
    val title: String
)
