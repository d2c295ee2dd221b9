/*
 * Holds one composition entry of a product: member product, group, class, whether its cost is
 * included, and default, minimum and maximum quantities, each mapped from a JSON key through
 * Gson's @SerializedName. Every property is nullable and has a private setter, so other code can
 * only read values, and equals, hashCode and toString all cover the same seven fields.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

class CompositionItemDto {

    @SerializedName("product_id")
    var productId: String? = null
        private set

    @SerializedName("cost_inclusive")
    var costInclusive: Boolean? = null
        private set

    @SerializedName("default_qty")
    var defaultQuantity: Int? = null
        private set

    @SerializedName("min_qty")
    var minQuantity: Int? = null
        private set

    @SerializedName("max_qty")
    var maxQuantity: Int? = null
        private set

    @SerializedName("group_id")
    var groupId: String? = null
        private set

    @SerializedName("product_class")
    var productClass: ProductClass? = null
        private set

    /**
     * A missing minimum counts as 0, so null or 0 gives false and 1 gives true; callers get a
     * plain Boolean without checking for null themselves.
     */
    fun isMinQuantityPositive() = (minQuantity ?: 0) > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompositionItemDto) return false

        if (productId != other.productId) return false
        if (costInclusive != other.costInclusive) return false
        if (defaultQuantity != other.defaultQuantity) return false
        if (minQuantity != other.minQuantity) return false
        if (maxQuantity != other.maxQuantity) return false
        if (groupId != other.groupId) return false
        if (productClass != other.productClass) return false

        return true
    }

    /**
     * Combines the same seven fields that equals compares, with null adding 0, so equal items
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (costInclusive?.hashCode() ?: 0)
        result = 31 * result + (defaultQuantity?.hashCode() ?: 0)
        result = 31 * result + (minQuantity?.hashCode() ?: 0)
        result = 31 * result + (maxQuantity?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (productClass?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CompositionItemDto(productId=$productId, costInclusive=$costInclusive, defaultQuantity=$defaultQuantity, minQuantity=$minQuantity, maxQuantity=$maxQuantity, groupId=$groupId, productClass=$productClass)"
    }
}
