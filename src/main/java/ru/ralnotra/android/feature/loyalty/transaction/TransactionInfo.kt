/*
 * Immutable row data for one loyalty transaction. contentHash is computed once, from all
 * constructor properties, when the object is built.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import androidx.annotation.DrawableRes

data class TransactionInfo(
    override val id: String,
    @DrawableRes val iconRes: Int,
    val name: String,
    val timeInMillis: Long,
    val details: String,
    val amount: Int
) : TransactionItem {

    override val contentHash: Int = hashCode()
}
