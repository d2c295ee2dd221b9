/*
 * Carries one product's restaurant and delivery prices, group and class for a city, parsed by
 * Gson. toOrderingPrices turns each entry that has a productId into a CatalogItemDto keyed by that
 * id and drops entries without one. Value equality and hashing are hand-written over all five
 * fields.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

class CityProductPrice {

    /**
     * ID of the product
     */
    @SerializedName("product_id")
    var productId: String? = null
        /**
         * The setters are private, so only Gson's reflective parsing fills these fields.
         */
        private set
    /**
     * Price on restaurant
     */
    var price: Double? = null
        private set

    /**
     * Price for delivery
     */
    @SerializedName("price_delivery")
    var deliveryPrice: Double? = null
        private set

    /**
     * Group ID
     */
    @SerializedName("group_id")
    var groupId: String? = null
        private set

    /**
     * Product class
     */
    @SerializedName("product_class")
    var productClass: ProductClass? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityProductPrice) return false
        if (productId != other.productId) return false
        if (price != other.price) return false
        if (deliveryPrice != other.deliveryPrice) return false
        if (groupId != other.groupId) return false
        return productClass == other.productClass
    }

    /**
     * Uses the same 31-multiplier fold in the same field order as equals, with null as 0. A
     * product with only productId set hashes to its id's hash times 31^4.
     */
    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = result * 31 + (price?.hashCode() ?: 0)
        result = result * 31 + (deliveryPrice?.hashCode() ?: 0)
        result = result * 31 + (groupId?.hashCode() ?: 0)
        result = result * 31 + (productClass?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CityProductPrice(productId=$productId, price=$price, deliveryPrice=$deliveryPrice, " +
            "groupId=$groupId, productClass=$productClass)"
}
