/*
 * Result of the confirmation contract, chosen from the activity result code alone, with no
 * payload.
 */
package ru.ralnotra.android.feature.ordering.checkout.contracts

sealed interface YookassaSberPayConfirmContractResult {

    data object Success : YookassaSberPayConfirmContractResult

    data object Error : YookassaSberPayConfirmContractResult

    data object Cancelled : YookassaSberPayConfirmContractResult
}
