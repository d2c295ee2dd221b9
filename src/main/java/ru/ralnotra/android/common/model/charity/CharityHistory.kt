/*
 * Immutable pairing of a charity state with its transaction list.
 */
package ru.ralnotra.android.common.model.charity

data class CharityHistory(
    val charityState: CharityState,
    val transactions: List<CharityTransaction>
)
