/*
 * List item holding a rating, whose equality and hash depend on the rating alone.
 */
package unnamed

class OrderRatingItemModel(val rating: Int) : ListItemWithId {

  /**
   * Every instance shares this fixed id, and only contentHash differs by rating.
   */
  override val id: String
    get() = "OrderRatingItem"
  override val contentHash: Int
    get() = hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OrderRatingItemModel) {
      return false
    }
    return rating == other.rating
  }

  override fun hashCode(): Int = Integer.hashCode(rating)

  override fun toString(): String = "OrderRatingItem(rating=$rating)"
}
