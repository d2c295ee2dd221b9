package ru.ralnotra.android.common.model.subscription

import java.io.Serializable

/**
 * Short subscription representation.
 */
data class SubscriptionShort(
    /**
     * Id of subscription.
     */
    val id: String,
    /**
     * Title for subscription.
     */
    val title: String,
    /**
     * Type of subscription.
     */
    val type: String?,
    /**
     * Subscription price.
     */
    val price: Double,
    /**
     * Indicates if this subscription eligible for renew.
     */
    val isRenewable: Boolean
) : Serializable
