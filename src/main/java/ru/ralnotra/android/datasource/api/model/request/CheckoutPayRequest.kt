/*
 * Carries a checkout payment with an optional id, the chosen method, an optional saved card id, an
 * email and two flags, mailing and autoRenew. Value equality covers all six fields, so two
 * requests that differ only in one flag are different values and usually hash differently.
 */
package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.subscription.CheckoutInfo

class CheckoutPayRequest(
    private val id: String?,
    private val paymentMethod: CheckoutInfo.Method,
    private val cardId: String?,
    private val email: String,
    private val mailing: Boolean,
    private val autoRenew: Boolean
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CheckoutPayRequest -> false
        id != other.id -> false
        paymentMethod != other.paymentMethod -> false
        cardId != other.cardId -> false
        email != other.email -> false
        mailing != other.mailing -> false
        autoRenew != other.autoRenew -> false
        else -> true
    }

    override fun hashCode(): Int {
        // A null id starts the hash at 0; each later field is added after the running result is
        // multiplied by 31.
        var result = id?.hashCode() ?: 0
        result = result * 31 + paymentMethod.hashCode()
        result = result * 31 + (cardId?.hashCode() ?: 0)
        result = result * 31 + email.hashCode()
        result = result * 31 + mailing.hashCode()
        result = result * 31 + autoRenew.hashCode()
        return result
    }

    override fun toString(): String =
        "CheckoutPayRequest(id=$id, paymentMethod=$paymentMethod, cardId=$cardId, email=$email, mailing=$mailing, autoRenew=$autoRenew)"
}
