package ru.ralnotra.android.feature.ordering.cart.item

/**
 * The delivery banner of the cart, an image loaded from url; the list holds at most one.
 */
data class DffBannerItem(
    val url: String
) : IItem {
    override val id: String
        get() = "dff_banner"

    override val contentHash: Int = hashCode()
}
