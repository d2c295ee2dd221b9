package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

class CityPricesResponse {
    /**
     * List of product prices for a store
     */
    var items: List<CityProductPrice>? = null
        private set

    /**
     * ID of the store
     */
    @SerializedName("id")
    private var storeId: String? = null

    /**
     * List equality compares elements in order using CityProductPrice.equals, so the same prices
     * in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityPricesResponse) return false
        if (items != other.items) return false
        return storeId == other.storeId
    }

    override fun hashCode(): Int {
        val result = (items?.hashCode() ?: 0) * 31
        return result + (storeId?.hashCode() ?: 0)
    }

    override fun toString(): String = "CityPricesResponse(items=$items, storeId=$storeId)"
}

/**
 * The city's prices keyed by product id, as the ordering prices of a restaurant are: each product
 * keeps its restaurant and delivery price, class and group.
 */
fun CityPricesResponse.toOrderingPrices(): PricesResponse = PricesResponse(
    items?.mapNotNull { item ->
        item.productId?.let { id ->
            id to CatalogItemDto(
                item.price, item.price, item.deliveryPrice, item.deliveryPrice,
                productClass = item.productClass,
                groupId = item.groupId
            )
        }
    }?.toMap()
)
