/*
 * User charity amounts with an optional email.
 */
package ru.ralnotra.android.common.model.charity

data class CharityUserData(
    val totalAmount: Double,
    val amountPerWeek: Double,
    val email: String?
) {
    /**
     * False when totalAmount is zero or negative.
     */
    val hasAnyTransactions: Boolean
        get() = totalAmount > 0
}
