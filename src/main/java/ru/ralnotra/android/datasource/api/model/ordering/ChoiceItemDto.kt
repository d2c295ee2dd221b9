/*
 * Describes one choice option of a catalog item, filled by Gson from snake_case JSON keys into
 * properties with private setters, so other code can read them but not change them. equals,
 * hashCode and toString are written by hand over the same nine fields, much as a data class would
 * generate them. As a result, two options parsed from equal JSON compare equal and can serve as
 * set or map keys.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

class ChoiceItemDto {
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
    /**
     * Only this class reads this field, but it is still compared and hashed, so two options that
     * differ only in their default product are unequal.
     */
    @SerializedName("default_product")
    private var defaultProductId: String? = null
    @SerializedName("ref_product")
    var referenceProductId: String? = null
        private set
    @SerializedName("group_id")
    var groupId: String? = null
        private set
    @SerializedName("product_class")
    var productClass: ProductClass? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoiceItemDto) return false
        if (productId != other.productId) return false
        if (costInclusive != other.costInclusive) return false
        if (defaultQuantity != other.defaultQuantity) return false
        if (minQuantity != other.minQuantity) return false
        if (maxQuantity != other.maxQuantity) return false
        if (defaultProductId != other.defaultProductId) return false
        if (referenceProductId != other.referenceProductId) return false
        if (groupId != other.groupId) return false
        return productClass == other.productClass
    }

    /**
     * Starts from the productId hash and folds in each further field as result * 31 + field hash,
     * with null counting as 0 and Int overflow wrapping. For example, productId hash 1 with every
     * other field null gives 31^8. The field set must match equals so that equal objects hash the
     * same.
     */
    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = result * 31 + (costInclusive?.hashCode() ?: 0)
        result = result * 31 + (defaultQuantity?.hashCode() ?: 0)
        result = result * 31 + (minQuantity?.hashCode() ?: 0)
        result = result * 31 + (maxQuantity?.hashCode() ?: 0)
        result = result * 31 + (defaultProductId?.hashCode() ?: 0)
        result = result * 31 + (referenceProductId?.hashCode() ?: 0)
        result = result * 31 + (groupId?.hashCode() ?: 0)
        result = result * 31 + (productClass?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ChoiceItemDto(productId=$productId, costInclusive=$costInclusive, defaultQuantity=$defaultQuantity, " +
            "minQuantity=$minQuantity, maxQuantity=$maxQuantity, defaultProductId=$defaultProductId, " +
            "referenceProductId=$referenceProductId, groupId=$groupId, productClass=$productClass)"
}
