/*
 * Navigation contract for the main screen. Its methods fall into entry flows opened from the root,
 * the root itself, its tabs, detail screens, and two dialog helpers. Every method returns Unit,
 * and goToRootStart takes an optional tag that defaults to null.
 */
package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.enterinformer.EnterInformerFragment

interface MainNavigator : BackNavigator {

    // From root

    fun goToAuth()

    fun goToOnBoarding()

    fun goToBigfestOnBoarding()

    fun goToMonopolyOnBoarding()

    fun goToAdventOnBoarding()

    fun goToFirstCitySelect()

    fun goToForceUpdate()

    // Root

    fun goToRoot()

    // Root tabs

    fun goToRootStart(tag: String? = null)

    fun goToRootOffers()

    fun goToRootMap()

    fun goToRootMore()

    fun goToRootOrderingCatalog()

    fun goToRootOrderingAwards()

    fun goToRootStartTopIfNeeded()

    // Details

    fun goToPromoInput(code: String)

    fun goToLoyaltyGet()

    fun goToLoyaltySpend()

    fun goToLoyaltyCode()

    fun goToRootOrderingProduct(id: Long)

    fun goToRootOrderingPromoCodeInput()

    fun goToBigFestDaily()

    fun goToOffersCategory(id: String)

    fun goToAwards()

    fun goToProfile()

    fun goToRateApp()

    fun goToHelp()

    /**
     * deliveryLink is nullable, so implementations must handle a missing link.
     */
    fun goToDelivery(deliveryLink: String?)

    fun showWrongCityAlert(city: String, message: String)

    /**
     * Takes a ready fragment; the informer observer builds it from the informer JSON string.
     */
    fun showEnterInformerNotification(fragment: EnterInformerFragment)

    fun goToOrder(orderId: String)

}
