/*
 * A snapshot of one subscription the user holds: id, image, status, seconds left, total days,
 * products left today and a creation value. All seven fields are set once by the constructor.
 * Equality, hash and text form cover every one of them.
 */
package ru.ralnotra.android.common.model.subscription

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.Image

@SuppressLint("DataClassWithNotNullEnumsDetector")
class UserSubscriptionCardInfo {

    lateinit var id: String
        private set
    lateinit var image: Image
        private set
    lateinit var status: ActiveSubscriptionStatus
        private set
    var secondsLeft = 0L
        private set
    var daysTotal = 0
        private set
    var productsToday = 0
        private set
    var created: Long = 0L
        private set

    /**
     * Some parameter names differ from the properties: images maps to image, daysCount to
     * daysTotal, and productTodayLeft to productsToday. Named-argument calls must use the
     * parameter names.
     */
    constructor(
        id: String,
        images: Image,
        status: ActiveSubscriptionStatus,
        secondsLeft: Long,
        daysCount: Int,
        productTodayLeft: Int,
        created: Long
    ) {
        this.id = id
        this.image = images
        this.status = status
        this.secondsLeft = secondsLeft
        this.daysTotal = daysCount
        this.productsToday = productTodayLeft
        this.created = created
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSubscriptionCardInfo) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (status != other.status) return false
        // Because secondsLeft takes part in equality, two snapshots of the same subscription are
        // unequal whenever the remaining time differs.
        if (secondsLeft != other.secondsLeft) return false
        if (daysTotal != other.daysTotal) return false
        if (productsToday != other.productsToday) return false
        if (created != other.created) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + status.hashCode()
        // Long.hashCode XORs the high and low 32 bits. For example, 1L hashes to 1.
        result = 31 * result + secondsLeft.hashCode()
        result = 31 * result + daysTotal.hashCode()
        result = 31 * result + productsToday.hashCode()
        result = 31 * result + created.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserSubscriptionCardInfo(id=$id, image=$image, status=$status, secondsLeft=$secondsLeft, " +
                "daysTotal=$daysTotal, productsToday=$productsToday, created=$created)"
    }
}
