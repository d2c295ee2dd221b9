/*
 * Converts an API transaction DTO to the domain model and returns null when the id is missing, so
 * callers using mapNotNull skip it. date is multiplied by 1000, which treats it as seconds, to
 * give timeInMillis.
 */
@file:JvmName("TransactionPositionalDataSourceKt")

package ru.ralnotra.android.repository.loyalty.impl

import androidx.annotation.VisibleForTesting
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.common.model.loyalty.mapCategory
import ru.ralnotra.android.datasource.api.model.LoyaltyTransactionDto

@VisibleForTesting
internal fun LoyaltyTransactionDto.toLoyaltyTransaction(): LoyaltyTransaction? {
    return LoyaltyTransaction(
            id = id ?: return null,
            details = details,
            amount = amount,
            timeInMillis = date * 1000L,
            orderNumber = orderNumber,
            category = LoyaltyTransaction.Category.mapCategory(type)
    )
}
