/*
 * Sealed result of loading subscriptions: either the Unavailable singleton or a SubscriptionsData
 * holding the user's cards and the cards on offer. Callers can branch exhaustively with when.
 */
package ru.ralnotra.android.common.model.subscription

sealed class SubscriptionStatus {

    object Unavailable : SubscriptionStatus()

    /**
     * Equality and hash depend on the contents of both lists, so instances built from equal lists
     * compare equal even though this is not a data class.
     */
    class SubscriptionsData : SubscriptionStatus {

        var mySubscriptions: List<UserSubscriptionCardInfo>? = null
            private set

        var newSubscriptions: List<SubscriptionCardInfo>? = null
            private set

        constructor(mySubscriptions: List<UserSubscriptionCardInfo>?, newSubscriptions: List<SubscriptionCardInfo>?) : super() {
            this.mySubscriptions = mySubscriptions
            this.newSubscriptions = newSubscriptions
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubscriptionsData) return false

            if (mySubscriptions != other.mySubscriptions) return false
            if (newSubscriptions != other.newSubscriptions) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list hashes as 0, while an empty list hashes as 1 under the List contract.
            // Null and empty are also unequal in equals.
            var result = mySubscriptions?.hashCode() ?: 0
            result = 31 * result + (newSubscriptions?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SubscriptionsData(mySubscriptions=$mySubscriptions, newSubscriptions=$newSubscriptions)"
        }
    }
}
