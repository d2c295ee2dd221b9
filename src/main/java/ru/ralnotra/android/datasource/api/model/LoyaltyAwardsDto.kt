/*
 * Awards grouped in sections; every list and field may be null.
 */
package ru.ralnotra.android.datasource.api.model

/**
 * The loyalty awards (McDonaldsApi.getLoyaltyAwards), read by GetLoyaltyAwardsUseCase.
 */
class LoyaltyAwardsDto(
    val loyaltyAwardSections: List<Section>?
) {
    /**
     * A section's award list, possibly null.
     */
    class Section(
        val loyaltyAwards: List<Award>?
    )

    /**
     * Readers must null-check each field.
     */
    class Award(
        val productId: String?,
        val bonusCount: Int?,
        val isAvailable: Boolean?,
        val extraPayment: Int?
    )
}
