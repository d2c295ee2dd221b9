/*
 * Routes the food-delivery prize screen. Back presses go to the injected BackPressHandler by
 * delegation, while the delivery screen and the instant-prizes list are opened through shared
 * navigators.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.DeliveryInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyMyInstantPrizesInNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryNavigator

class FoodDeliveryNavigatorImpl(
    private val backPressHandler: BackPressHandler,
    private val deliveryInNavigator: DeliveryInNavigator,
    private val monopolyMyInstantPrizesInNavigator: MonopolyMyInstantPrizesInNavigator
) : FoodDeliveryNavigator,
    BackPressHandler by backPressHandler {

    override fun goToDelivery(id: String?) {
        // The id may be null and is forwarded unchanged; deliveryInNavigator decides how null is
        // handled.
        deliveryInNavigator.goToDelivery(id)
    }

    override fun goToMonopolyMyInstantPrizes() {
        monopolyMyInstantPrizesInNavigator.goToMonopolyMyInstantPrizes()
    }
}
