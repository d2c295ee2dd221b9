/*
 * Holds a list of subscription transaction history items as one container object.
 */
package ru.ralnotra.android.datasource.api.model.subscription

data class FinishedSubscriptionTransactionsContainerDto(
    val transactions: List<SubscriptionTransactionsHistoryItemDto>
)
