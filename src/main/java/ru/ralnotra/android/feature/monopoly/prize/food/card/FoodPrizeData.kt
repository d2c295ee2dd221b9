/*
 * Bundles a loaded food prize with whether bound ordering is available.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.card

import ru.ralnotra.android.domain.monopoly.InstantFoodPrize

data class FoodPrizeData(
    val isOrderingAvailable: Boolean,
    val prize: InstantFoodPrize
)
