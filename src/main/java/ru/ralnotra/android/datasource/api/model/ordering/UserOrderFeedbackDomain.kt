/*
 * Carries one order's feedback for serialization. Three fields take snake_case JSON names through
 * Gson's SerializedName, and the rest keep their own names. All six fields are private and
 * immutable, so equals, hashCode and toString read the same constructor values, and two objects
 * built from equal values stay interchangeable as map keys.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

class UserOrderFeedbackDomain(
    @SerializedName("order_id")
    private val orderId: String,
    private val rating: Int?,
    @SerializedName("is_hidden")
    private val isHidden: Boolean,
    private val suggests: List<String>,
    private val comment: String?,
    @SerializedName("is_redirect_to_support")
    private val isRedirectToSupport: Boolean?
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is UserOrderFeedbackDomain -> false
        orderId != other.orderId -> false
        rating != other.rating -> false
        isHidden != other.isHidden -> false
        // List equality compares elements in order, so the same suggests in a different order make
        // the two objects unequal.
        suggests != other.suggests -> false
        comment != other.comment -> false
        isRedirectToSupport != other.isRedirectToSupport -> false
        else -> true
    }

    /**
     * Starts from the non-null orderId, then multiplies by 31 before adding each next field, so
     * the field order shapes the result; a null rating, comment or isRedirectToSupport adds 0 at
     * its step.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = result * 31 + (rating?.hashCode() ?: 0)
        result = result * 31 + isHidden.hashCode()
        result = result * 31 + suggests.hashCode()
        result = result * 31 + (comment?.hashCode() ?: 0)
        result = result * 31 + (isRedirectToSupport?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "UserOrderFeedbackDomain(orderId=$orderId, rating=$rating, isHidden=$isHidden, suggests=$suggests, comment=$comment, isRedirectToSupport=$isRedirectToSupport)"
}
