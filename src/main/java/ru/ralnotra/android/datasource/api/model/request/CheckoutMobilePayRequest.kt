/*
 * Pairs a payment token with a checkout method for a mobile-pay request. The only constructor
 * fills both lateinit fields, so they are already set whenever equals, hashCode or toString read
 * them.
 */
package ru.ralnotra.android.datasource.api.model.request

import ru.ralnotra.android.common.model.subscription.CheckoutInfo

/**
 * Both fields are lateinit and set by the constructor.
 */
class CheckoutMobilePayRequest {
    private lateinit var paymentToken: String
    private lateinit var paymentType: CheckoutInfo.Method

    /**
     * The parameter names differ from the field names, so a field-based serializer writes
     * paymentToken and paymentType, not payToken and paymentMethod.
     */
    constructor(payToken: String, paymentMethod: CheckoutInfo.Method) {
        paymentToken = payToken
        paymentType = paymentMethod
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is CheckoutMobilePayRequest -> false
        paymentToken != other.paymentToken -> false
        paymentType != other.paymentType -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = paymentToken.hashCode()
        result = result * 31 + paymentType.hashCode()
        return result
    }

    override fun toString(): String =
        "CheckoutMobilePayRequest(paymentToken=$paymentToken, paymentType=$paymentType)"
}
