package ru.ralnotra.android.common.model.subscription

import java.io.Serializable
import java.util.Date

/**
 * Extension settings for specified subscription.
 */
data class ExtensionSettings(

    /**
     * Short subscription info.
     */
    val subscriptionShort: SubscriptionShort,
    /**
     * If subscription has enabled extension.
     */
    val extensionEnabled: Boolean,
    /**
     * Id of payment card, associated with subscription.
     */
    val cardId: String?,
    /**
     * Date of the next extension.
     */
    val nextExtensionDate: Date?,
    /**
     * Payment method.
     */
    val paymentMethod: CheckoutInfo.Method?,
    /**
     * Email, associated with subscription.
     */
    val email: String?,
    /**
     * If subscription can be cancelled.
     */
    val cancellable: Boolean,
    /**
     * Date until which subscription can be cancelled.
     */
    val cancellableUntil: Date?
) : Serializable {

    /**
     * This empty companion object lets extension functions be called on the type name. Every field
     * must stay Serializable, or serializing an instance fails.
     */
    companion object
}
