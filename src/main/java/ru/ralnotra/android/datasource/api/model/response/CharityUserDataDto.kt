/*
 * Gson model of a user's charity totals, mapped to the domain CharityUserData.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName
import ru.ralnotra.android.common.model.charity.CharityUserData

class CharityUserDataDto(
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("amount_per_week") val amountPerWeek: Double?,
    @SerializedName("email") val email: String?
) {
    /**
     * Both amounts are required and throw IllegalArgumentException when null, while email is
     * passed through and may stay null.
     */
    fun toDomainModel(): CharityUserData {
        return CharityUserData(
            totalAmount = requireNotNull(totalAmount),
            amountPerWeek = requireNotNull(amountPerWeek),
            email = email
        )
    }
}
