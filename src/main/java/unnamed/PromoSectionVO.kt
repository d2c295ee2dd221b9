/*
 * Promo section detail with a fixed id, so a list treats it as one item.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

data class PromoSectionVO(
        var code: String?,
        val isLoading: Boolean
) : IDetail {

    override val id: String
        get() = "promo_section"

    /**
     * A getter, so the hash follows later changes to code.
     */
    override val contentHash: Int
        get() = hashCode()

}
