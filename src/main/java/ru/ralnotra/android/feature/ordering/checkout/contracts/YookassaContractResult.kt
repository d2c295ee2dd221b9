/*
 * Outcome of a tokenization contract: Success carries CheckoutData built from the payment token,
 * while Error and Cancelled carry nothing.
 */
package ru.ralnotra.android.feature.ordering.checkout.contracts

import ru.ralnotra.android.common.model.checkout.CheckoutData

sealed interface YookassaContractResult {
    data object Error : YookassaContractResult
    data object Cancelled : YookassaContractResult
    data class Success(val data: CheckoutData) : YookassaContractResult
}
