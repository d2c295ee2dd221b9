/*
 * Gson model for one charity transaction, mapped to the domain CharityTransaction.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.charity.CharityTransaction

class CharityTransactionDto(
    @SerializedName("transaction_id") val id: String?,
    @SerializedName("transaction_date") val date: Long?,
    @SerializedName("amount") val amount: Double?,
) {
    /**
     * Throws IllegalArgumentException if id, date or amount is null; date is multiplied by 1000,
     * so 1600 becomes 1600000.
     */
    fun toDomainModel(): CharityTransaction {
        return CharityTransaction(
            id = requireNotNull(id),
            date = requireNotNull(date) * 1000,
            amount = requireNotNull(amount)
        )
    }
}
