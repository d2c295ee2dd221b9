package ru.ralnotra.android.datasource.api.model

/**
 * The user's loyalty status (McDonaldsApi.getLoyaltyStatus), read by GetLoyaltyStatusUseCase and
 * GetLoyaltyWidgetStatusUseCase.
 */
class LoyaltyStatusDto(
    val isLoyaltyAvailable: Boolean?,
    val bonusCount: Int?,
    val loseCount: Int?,
    val loseIn: Int?,
    val bonusBurningTransaction: List<BurningTransaction>?
) {
    class BurningTransaction(
        val id: String?,
        val amount: Int?,
        val countOfDays: Int?
    )
}
