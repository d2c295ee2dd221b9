/*
 * Holds one order record: entry id, store, address, time, gross amount, product lines, rating,
 * feedback availability and feedback configuration. Non-null fields start as empty strings, 0,
 * 0.0, an empty list or false, so readers never meet null in them; only rating and the feedback
 * configuration can be null. Equality and hashing cover all nine fields, including the private
 * storeId.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import ru.ralnotra.android.common.model.OrderFeedbackConfig

import com.google.gson.annotations.SerializedName

class OfflineOrderDto {

    var uniqueEntryId: String = ""
        private set

    /**
     * Has no getter, so outside code cannot read it, yet it still takes part in equals, hashCode
     * and toString.
     */
    private var storeId: Int = 0

    var address: String = ""
        private set

    var orderTime: String = ""
        private set

    var grossAmount: Double = 0.toDouble()
        private set

    var products: List<OfflineOrderProductDto> = emptyList()
        private set

    var rating: Int? = null
        private set

    var isAvailableFeedback: Boolean = false
        private set

    /**
     * Gson maps this property to the JSON key feedbackConfig instead of the property name.
     */
    @SerializedName("feedbackConfig")
    var orderFeedbackConfig: List<OrderFeedbackConfig>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineOrderDto) return false

        if (uniqueEntryId != other.uniqueEntryId) return false
        if (storeId != other.storeId) return false
        if (address != other.address) return false
        if (orderTime != other.orderTime) return false
        // compareTo keeps equality in line with Double.hashCode: 0.0 and -0.0 compare unequal and
        // hash differently, while NaN equals NaN.
        if (grossAmount.compareTo(other.grossAmount) != 0) return false
        if (products != other.products) return false
        if (rating != other.rating) return false
        if (isAvailableFeedback != other.isAvailableFeedback) return false
        if (orderFeedbackConfig != other.orderFeedbackConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uniqueEntryId.hashCode()
        result = 31 * result + storeId
        result = 31 * result + address.hashCode()
        result = 31 * result + orderTime.hashCode()
        result = 31 * result + grossAmount.hashCode()
        result = 31 * result + products.hashCode()
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + isAvailableFeedback.hashCode()
        result = 31 * result + (orderFeedbackConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfflineOrderDto(uniqueEntryId=$uniqueEntryId, storeId=$storeId, address=$address, orderTime=$orderTime, grossAmount=$grossAmount, products=$products, rating=$rating, isAvailableFeedback=$isAvailableFeedback, orderFeedbackConfig=$orderFeedbackConfig)"
    }
}
