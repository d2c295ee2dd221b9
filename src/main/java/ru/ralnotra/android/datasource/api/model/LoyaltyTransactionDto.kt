package ru.ralnotra.android.datasource.api.model

/**
 * One bonus transaction of the user: date in seconds, type the code of its category.
 */
class LoyaltyTransactionDto(
    val id: String?,
    val details: String?,
    val amount: Int,
    val date: Long,
    val orderNumber: String?,
    val type: String?
)
