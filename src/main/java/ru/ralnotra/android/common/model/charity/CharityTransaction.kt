/*
 * Immutable record of one charity transaction: string id, Long date, Double amount.
 */
package ru.ralnotra.android.common.model.charity

data class CharityTransaction(
    val id: String,
    val date: Long,
    val amount: Double
)
