/*
 * Holds personalization ids of food offers plus optional decision and user ids.
 */
package ru.ralnotra.android.domain.offers

data class OffersPersonalizationInfo(
    val personalizationIds: List<String>,
    val personalized: Boolean,
    val decisionId: String?,
    val userId: String?
)
