/*
 * Groups instant prizes into separate food and sticker lists.
 */
package ru.ralnotra.android.domain.monopoly

data class InstantPrizes(
    val foodPrizes: List<InstantFoodPrize>,
    val stickerPrizes: List<InstantStickerPrize>
)
