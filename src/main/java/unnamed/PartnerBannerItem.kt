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
        cachedHashCode = hashCode()
    }

    override fun getHashKey(): Int {
        return cachedHashCode
    }

    override fun getLayoutWidth(): CalendarViewType {
        return CalendarViewType.FULL_WIDTH
    }

    override fun getId(): Any {
        return "AdventCalendarPartnerBanner"
    }

}
