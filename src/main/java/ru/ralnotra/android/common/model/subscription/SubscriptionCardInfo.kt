/*
 * Describes a subscription on offer with a hand-written equals, hashCode and toString over id,
 * price and image. The private setters mean the fields are assigned only through the constructor.
 */
package ru.ralnotra.android.common.model.subscription

import ru.ralnotra.android.common.model.Image

class SubscriptionCardInfo {

    lateinit var id: String
        private set
    lateinit var image: Image
        private set
    var price = 0.0
        private set

    constructor(id: String, price: Double, image: Image) {
        this.id = id
        this.price = price
        this.image = image
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionCardInfo) return false

        if (id != other.id) return false
        // Double compareTo uses a total order, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with Double.hashCode.
        if (price.compareTo(other.price) != 0) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscriptionCardInfo(id=$id, price=$price, image=$image)"
    }
}
