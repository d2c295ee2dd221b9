/*
 * Carries a product id, a product name and a reason text that outside code can read but not set;
 * equals, hashCode and toString all use these three fields.
 */
package ru.ralnotra.android.datasource.api.model.ordering

class MissingRepeatProductDto {

    /**
     * Starts at 0 rather than null, so an absent id cannot be told apart from a real id of 0.
     */
    var productId: Long = 0
        private set

    var productName: String? = null
        private set

    var reasonText: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissingRepeatProductDto) return false

        if (productId != other.productId) return false
        if (productName != other.productName) return false
        if (reasonText != other.reasonText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (reasonText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MissingRepeatProductDto(productId=$productId, productName=$productName, reasonText=$reasonText)"
    }
}
