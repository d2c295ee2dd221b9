/*
 * A Code subclass that adds a restaurant id and a transaction flag, both settable only inside this
 * class. Equality and hash extend the parent's with these two fields.
 */
package ru.ralnotra.android.common.model.subscription

import ru.ralnotra.android.common.model.Code

class SubscriptionCode : Code() {

    var restaurantId: String? = null
        private set
    var transactionCompleted = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionCode) return false
        // The parent fields are checked first, so two codes are equal only if Code also finds them
        // equal.
        if (!super.equals(other)) return false

        if (transactionCompleted != other.transactionCompleted) return false
        if (restaurantId != other.restaurantId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + transactionCompleted.hashCode()
        // A null restaurantId adds 0 to the hash.
        result = 31 * result + (restaurantId?.hashCode() ?: 0)
        return result
    }
}
