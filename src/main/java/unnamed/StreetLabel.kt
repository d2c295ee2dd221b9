/*
 * A list item for a partner's sticker count whose id is fixed, so all instances share one id; its
 * content hash is computed once at construction.
 */
package unnamed

public data class StreetLabelVO(
    public val partnerName: String,
    public val stickersCount: Int
) : IdentifiableListItem {
  val cachedHash = hashCode()

  override val contentHash: Int
    get() = cachedHash

  override val id: String get() =
      "StreetLabelVO"

  override fun equals(other: Any?): Boolean =
      this === other || other is StreetLabelVO
      && partnerName == other.partnerName
      && stickersCount == other.stickersCount
}
