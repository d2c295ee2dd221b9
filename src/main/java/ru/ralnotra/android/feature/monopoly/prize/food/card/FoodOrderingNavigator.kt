/*
 * Navigation targets the food ordering screen opens using an offer id.
 */
package ru.ralnotra.android.feature.monopoly.prize.food.card

interface FoodOrderingNavigator {

    fun goToOrderingOffer(offerId: String, isModal: Boolean)

    fun goToOffer(offerId: String)
}
