/*
 * Screen routes the food delivery fragment can request; it calls goToDelivery.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.delivery

internal interface FoodDeliveryNavigator {

    fun goToMonopolyMyInstantPrizes()

    fun goToDelivery(stickerId: String?)
}
