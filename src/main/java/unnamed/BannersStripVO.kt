/*
 * Wraps a banner list as a list item whose id and content hash both come from the list's hash.
 */
package unnamed

class BannersStripVO(val banners: ArrayList<*>): ListItemModel {
    /**
     * Computed once at construction, so later changes to the list alter neither id nor hash.
     */
    private val hashCode_ = banners.hashCode()
    private val banners_id = "BannersStripVO-$hashCode_"
    override val contentHash: Int get() {
        return hashCode_
    }

    override fun getSubtitle(): String {
        return "banners"
    }

    override val id: String get() {
        return banners_id
    }
}
