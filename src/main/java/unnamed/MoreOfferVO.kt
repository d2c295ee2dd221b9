package unnamed

/**
 * Items with equal sectionId and count are equal and share stableId.
 */
internal data class MoreOfferVO(
    val sectionId: String,
    val count: Int
) : AwardOfferItem {
    override val id: String = sectionId

    // Computed once at construction from sectionId and count.
    override val stableId: Int = hashCode()
    override val label: String get() = sectionId
}
