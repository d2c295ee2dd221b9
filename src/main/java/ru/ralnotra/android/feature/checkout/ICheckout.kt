/*
 * Defines a generic checkout contract, with R as what checkout returns and D as the raw result
 * given to handleCheckoutData, plus Intent extensions that carry CheckoutData as string extras;
 * putCheckoutData and getCheckoutData share three keys and must stay paired.
 */
package ru.ralnotra.android.feature.checkout

import android.content.Context
import android.content.Intent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.feature.checkout.google.IGoogleCheckout

interface ICheckout<R : Any, D> {

    suspend fun isReadyToCheckout(): Boolean?

    suspend fun checkout(amount: Double, email: String? = null): Result<R>?

    fun handleCheckoutData(data: D): Result<CheckoutData>

    companion object {

        // Delegates to IGoogleCheckout.create; the star projections hide R and D from callers.
        fun createGoogleCheckout(context: Context): ICheckout<*, *> {
            return IGoogleCheckout.create(context = context)
        }

    }

}

private const val TOKEN_EXTRA = "token_extra"
private const val CARD_DETAILS_EXTRA = "card_details_extra"
private const val CARD_NETWORK_EXTRA = "card_network_extra"

/**
 * Returns null only when the token extra is absent; card details and network may each be null.
 */
fun Intent.getCheckoutData(): CheckoutData? {
    val token = getStringExtra(TOKEN_EXTRA)
    return if (token != null) {
        val network = getStringExtra(CARD_NETWORK_EXTRA)
        val details = getStringExtra(CARD_DETAILS_EXTRA)
        CheckoutData(token = token, pan = details, provider = network)
    } else {
        null
    }
}

fun Intent.putCheckoutData(data: CheckoutData): Intent {
    putExtra(TOKEN_EXTRA, data.token)
    data.pan?.let { putExtra(CARD_DETAILS_EXTRA, it) }
    data.provider?.let { putExtra(CARD_NETWORK_EXTRA, it) }
    return this
}
