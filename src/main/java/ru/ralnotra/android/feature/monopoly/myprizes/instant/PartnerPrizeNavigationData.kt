/*
 * Carries the sticker id and partner id needed to open a claimed partner prize.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.instant

data class PartnerPrizeNavigationData(
    val stickerId: String,
    val prizePartnerId: String
)
