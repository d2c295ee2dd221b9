/*
 * Holds twenty-two nullable values plus a plain created Long; every field except created can be
 * set only from within the class. equals compares those twenty-two fields one by one, hashCode
 * folds the same ones in the same order with multiplier 31, and toString prints them. The three
 * methods must list the same fields, so that equal objects hash alike. The nested nextSubscription
 * is compared through SubscriptionNextDto, whose lateinit fields must be set before any of the
 * three methods runs on a non-null nextSubscription.
 */
package ru.ralnotra.android.datasource.api.model.subscription

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.RestaurantType

class SubscriptionActiveDto {

    var id: String? = null
        private set
    var images: Image? = null
        private set
    var secondsLeft: Long? = null
        private set
    var daysCount: Int? = null
        private set
    var productTodayLeft: Int? = null
        private set
    var label: String? = null
        private set
    var price: Double? = null
        private set
    var benefit: String? = null
        private set
    var status: String? = null
        private set
    /**
     * products and restaurants compare as Lists, so order matters, and a null list differs from an
     * empty one in both equals and hashCode (0 versus 1).
     */
    var products: List<String>? = null
        private set
    var restaurants: List<String>? = null
        private set
    var selectedProduct: String? = null
        private set
    /**
     * halls equality rests on List equality and on whatever equals RestaurantType defines.
     */
    var halls: List<RestaurantType>? = null
        private set
    var isRenewable: Boolean? = null
        private set
    var subscriptionType: String? = null
        private set
    var serialId: Int? = null
        private set
    /**
     * When this is non-null, its nextSubscriptionId and nextSubscriptionStatus must both be
     * initialized, or equals, hashCode and toString here throw
     * UninitializedPropertyAccessException.
     */
    var nextSubscription: SubscriptionNextDto? = null
        private set
    var autoRenew: Boolean? = null
        private set
    var autoRenewDate: Long? = null
        private set
    var conditions: Link? = null
        private set
    var availableSubscriptionId: String? = null
        private set
    var description: String? = null
        private set
    // Не участвует в equals, hashCode и toString; выставляется снаружи
    var created: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionActiveDto) return false

        // The first mismatching field returns false, so the order of these checks affects only
        // speed, not the result.
        if (id != other.id) return false
        if (images != other.images) return false
        if (secondsLeft != other.secondsLeft) return false
        if (daysCount != other.daysCount) return false
        if (productTodayLeft != other.productTodayLeft) return false
        if (label != other.label) return false
        if (price != other.price) return false
        if (benefit != other.benefit) return false
        if (status != other.status) return false
        if (products != other.products) return false
        if (restaurants != other.restaurants) return false
        if (selectedProduct != other.selectedProduct) return false
        if (halls != other.halls) return false
        if (isRenewable != other.isRenewable) return false
        if (subscriptionType != other.subscriptionType) return false
        if (serialId != other.serialId) return false
        if (nextSubscription != other.nextSubscription) return false
        if (autoRenew != other.autoRenew) return false
        if (autoRenewDate != other.autoRenewDate) return false
        if (conditions != other.conditions) return false
        if (availableSubscriptionId != other.availableSubscriptionId) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step is result = 31 * result + hash(field), with null counting as 0; e.g. an id
        // hash of 7 followed by null images gives 31 * 7 + 0 = 217 before secondsLeft is folded
        // in.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (secondsLeft?.hashCode() ?: 0)
        result = 31 * result + (daysCount?.hashCode() ?: 0)
        result = 31 * result + (productTodayLeft?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (benefit?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (restaurants?.hashCode() ?: 0)
        result = 31 * result + (selectedProduct?.hashCode() ?: 0)
        result = 31 * result + (halls?.hashCode() ?: 0)
        result = 31 * result + (isRenewable?.hashCode() ?: 0)
        result = 31 * result + (subscriptionType?.hashCode() ?: 0)
        result = 31 * result + (serialId?.hashCode() ?: 0)
        result = 31 * result + (nextSubscription?.hashCode() ?: 0)
        result = 31 * result + (autoRenew?.hashCode() ?: 0)
        result = 31 * result + (autoRenewDate?.hashCode() ?: 0)
        result = 31 * result + (conditions?.hashCode() ?: 0)
        result = 31 * result + (availableSubscriptionId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SubscriptionActiveDto(id=$id, images=$images, secondsLeft=$secondsLeft, daysCount=$daysCount, " +
                "productTodayLeft=$productTodayLeft, label=$label, price=$price, benefit=$benefit, status=$status, " +
                "products=$products, restaurants=$restaurants, selectedProduct=$selectedProduct, halls=$halls, " +
                "isRenewable=$isRenewable, subscriptionType=$subscriptionType, serialId=$serialId, " +
                "nextSubscription=$nextSubscription, autoRenew=$autoRenew, autoRenewDate=$autoRenewDate, " +
                "conditions=$conditions, availableSubscriptionId=$availableSubscriptionId, description=$description)"
    }
}
