/*
 * List item for a partner banner with a fixed id and a full-width layout. Its content hash is
 * computed once from the partner id and both URLs, so layoutStyle does not affect it.
 */
package unnamed

class PartnerBannerItem(
    @JvmField val partnerId: String,
    @JvmField val imageUrl: String,
    @JvmField val linkUrl: String,
    @JvmField val layoutStyle: ValueMappingFunction?,
): ListItemType {

    @JvmField
    val cachedHashCode: Int

    init {
        Preconditions2.checkNotNulls(partnerId, imageUrl, linkUrl)
        cachedHashCode = listOf(partnerId, imageUrl, linkUrl).hashCode()
    }

    override val contentHash: Int get() {
        return cachedHashCode
    }

    override fun getLayoutWidth(): CalendarViewType {
        return CalendarViewType.FULL_WIDTH
    }

    override val id: Any get() {
        return "AdventCalendarPartnerBanner"
    }

}
