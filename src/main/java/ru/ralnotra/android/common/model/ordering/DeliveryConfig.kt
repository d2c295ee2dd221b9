/*
 * Holds delivery order limits together with an optional server timestamp that keeps moving
 * forward. It does this by adding the device uptime elapsed since the instance was built. The
 * custom copy defaults to that advanced time, so the time carries over into each new instance,
 * whose clock then starts again. Equality and hashing leave out modified and the creation uptime,
 * so two configs built at different moments can still compare equal.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.SystemClock

class DeliveryConfig(
    val serverTimeMillis: Long?,
    val minOrderPrice: Int,
    val maxOrderPrice: Int,
    val distanceFromStoreMeters: Int,
    val terminatedOrderDisplayTimeMinutes: Int,
    val orderTimeMinutes: Int,
    val deliveryPartners: List<DeliveryPartner>,
    val maxOffersInOrder: Int,
    val modified: Long
) {

    // server time advanced by the uptime elapsed since this config was created
    val currentServerTime: Long?
        get() = serverTimeMillis?.let { time ->
            time + (SystemClock.elapsedRealtime() - createdAtMillis)
        }

    /**
     * This is the elapsedRealtime value taken at construction, the base for currentServerTime. For
     * example, with serverTimeMillis 1_000_000, creation at uptime 5_000 and a read at uptime
     * 8_000, the result is 1_003_000. elapsedRealtime keeps counting through deep sleep and is not
     * affected by wall-clock changes.
     */
    private val createdAtMillis = SystemClock.elapsedRealtime()

    /**
     * The serverTimeMillis default is currentServerTime, not the stored value. A copy therefore
     * stores the time already advanced, and its own createdAtMillis starts from zero elapsed.
     * Using the earlier example, a copy made at uptime 8_000 stores 1_003_000. A null server time
     * stays null.
     */
    fun copy(
        serverTimeMillis: Long? = currentServerTime,
        minOrderPrice: Int = this.minOrderPrice,
        maxOrderPrice: Int = this.maxOrderPrice,
        distanceFromStoreMeters: Int = this.distanceFromStoreMeters,
        terminatedOrderDisplayTimeMinutes: Int = this.terminatedOrderDisplayTimeMinutes,
        orderTimeMinutes: Int = this.orderTimeMinutes,
        deliveryPartners: List<DeliveryPartner> = this.deliveryPartners,
        maxOffersInOrder: Int = this.maxOffersInOrder,
        modified: Long = this.modified
    ): DeliveryConfig = DeliveryConfig(
        serverTimeMillis,
        minOrderPrice,
        maxOrderPrice,
        distanceFromStoreMeters,
        terminatedOrderDisplayTimeMinutes,
        orderTimeMinutes,
        deliveryPartners,
        maxOffersInOrder,
        modified
    )

    /**
     * Compares prices, distance, time limits, partners, the offer limit and the stored serverTimeMillis, but not
     * modified or the creation uptime. A default copy taken later is therefore usually unequal to
     * its source.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeliveryConfig

        if (minOrderPrice != other.minOrderPrice) return false
        if (maxOrderPrice != other.maxOrderPrice) return false
        if (distanceFromStoreMeters != other.distanceFromStoreMeters) return false
        if (terminatedOrderDisplayTimeMinutes != other.terminatedOrderDisplayTimeMinutes) return false
        if (orderTimeMinutes != other.orderTimeMinutes) return false
        if (deliveryPartners != other.deliveryPartners) return false
        if (maxOffersInOrder != other.maxOffersInOrder) return false
        if (serverTimeMillis != other.serverTimeMillis) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, in the same order, so configs that are equal
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = minOrderPrice
        result = 31 * result + maxOrderPrice
        result = 31 * result + distanceFromStoreMeters
        result = 31 * result + terminatedOrderDisplayTimeMinutes
        result = 31 * result + orderTimeMinutes
        result = 31 * result + deliveryPartners.hashCode()
        result = 31 * result + maxOffersInOrder
        result = 31 * result + (serverTimeMillis?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints modified and createdAtMillis even though equals ignores them. The currentTimeMillis
     * label shows the computed currentServerTime, so the text changes from one call to the next.
     */
    override fun toString(): String {
        return "DeliveryConfig(serverTimeMillis=$serverTimeMillis, minOrderPrice=$minOrderPrice, " +
                "maxOrderPrice=$maxOrderPrice, distanceFromStoreMeters=$distanceFromStoreMeters, " +
                "terminatedOrderDisplayTimeMinutes=$terminatedOrderDisplayTimeMinutes, " +
                "orderTimeMinutes=$orderTimeMinutes, deliveryPartners=$deliveryPartners, modified=$modified, " +
                "createdAtMillis=$createdAtMillis, currentTimeMillis=$currentServerTime)"
    }
}
