package ru.ralnotra.android.datasource.api.model.subscription

import ru.ralnotra.android.common.model.Image

/**
 * All fields are private and this class never assigns them, so they stay null unless filled by
 * reflection, and equals, hashCode and toString only read them.
 */
class AvailableSubscriptionDto {

    internal var id: String? = null
    internal var images: Image? = null
    internal var price: Double? = null
    private var subscriptionType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableSubscriptionDto) return false

        if (id != other.id) return false
        if (images != other.images) return false
        if (price != other.price) return false
        if (subscriptionType != other.subscriptionType) return false

        return true
    }

    /**
     * Null fields add 0; the fields go in equals order, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (subscriptionType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailableSubscriptionDto(id=$id, images=$images, price=$price, subscriptionType=$subscriptionType)"
    }
}
