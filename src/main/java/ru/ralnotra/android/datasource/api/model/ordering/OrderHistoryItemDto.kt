/*
 * Holds one entry of an order list: id, number, an integer wayOfGet code, total, creation time,
 * address, preview products with their count, status details and a repeatable flag. Every field is
 * nullable with a private setter, so callers must handle null for each of them. equals and
 * hashCode cover all ten fields, and the two lists compare element by element through their own
 * DTOs' equality.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

class OrderHistoryItemDto {

    /**
     * Gson binds this property to the JSON key orderId, so renaming the property does not change
     * the key.
     */
    @SerializedName("orderId")
    var id: String? = null
        private set

    var orderNum: String? = null
        private set

    var wayOfGet: Int? = null
        private set

    var total: Double? = null
        private set

    var createdAt: Long? = null
        private set

    var address: String? = null
        private set

    var previewProducts: List<PreviewProductDto>? = null
        private set

    /**
     * Nothing here ties this count to the size of previewProducts.
     */
    var productsCount: Int? = null
        private set

    var statusDetails: List<StatusDetailsDto>? = null
        private set

    var isRepeatable: Boolean? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryItemDto) return false

        if (id != other.id) return false
        if (orderNum != other.orderNum) return false
        if (wayOfGet != other.wayOfGet) return false
        if (total != other.total) return false
        if (createdAt != other.createdAt) return false
        if (address != other.address) return false
        if (previewProducts != other.previewProducts) return false
        if (productsCount != other.productsCount) return false
        if (statusDetails != other.statusDetails) return false
        if (isRepeatable != other.isRepeatable) return false

        return true
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, or 0 for null.
     * If only id is set, the nine later steps each just multiply, so the result is id.hashCode()
     * times 31 to the ninth power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (orderNum?.hashCode() ?: 0)
        result = 31 * result + (wayOfGet?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (previewProducts?.hashCode() ?: 0)
        result = 31 * result + (productsCount?.hashCode() ?: 0)
        result = 31 * result + (statusDetails?.hashCode() ?: 0)
        result = 31 * result + (isRepeatable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderHistoryItemDto(id=$id, orderNum=$orderNum, wayOfGet=$wayOfGet, total=$total, createdAt=$createdAt, address=$address, previewProducts=$previewProducts, productsCount=$productsCount, statusDetails=$statusDetails, isRepeatable=$isRepeatable)"
    }
}
