/*
 * Holds one subscription transaction history entry; only id is required, and every other field may
 * be null.
 */
package ru.ralnotra.android.datasource.api.model.subscription

data class SubscriptionTransactionsHistoryItemDto(
    val id: String,
    val type: String? = null,
    val title: String? = null,
    val description: String? = null,
    val number: String? = null,
    val date: Long? = null
)
