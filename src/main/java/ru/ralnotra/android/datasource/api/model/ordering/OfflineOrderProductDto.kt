/*
 * Holds one product line of an order as text: name, quantity, total price, unit price and product
 * code. totalPrice and productCode have no getters, yet all five fields decide equality and
 * hashing.
 */
package ru.ralnotra.android.datasource.api.model.ordering

class OfflineOrderProductDto {

    var longName: String? = null
        private set

    /**
     * Quantity and prices are strings, so they compare by exact spelling: "2" and "2.0" are
     * different values.
     */
    var quantity: String? = null
        private set

    private var totalPrice: String? = null

    var unitPrice: String? = null
        private set

    private var productCode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineOrderProductDto) return false

        if (longName != other.longName) return false
        if (quantity != other.quantity) return false
        if (totalPrice != other.totalPrice) return false
        if (unitPrice != other.unitPrice) return false
        if (productCode != other.productCode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 at its step, so two lines with every field null are equal and both
        // hash to 0.
        var result = longName?.hashCode() ?: 0
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (totalPrice?.hashCode() ?: 0)
        result = 31 * result + (unitPrice?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OfflineOrderProductDto(longName=$longName, quantity=$quantity, totalPrice=$totalPrice, unitPrice=$unitPrice, productCode=$productCode)"
    }
}
