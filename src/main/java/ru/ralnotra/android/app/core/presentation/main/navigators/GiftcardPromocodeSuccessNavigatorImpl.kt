/*
 * Sends the gift card promo-code success screen to city selection in the main container, and
 * forwards every loyalty-spend navigation call to the injected navigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltySpendInNavigator
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessNavigator

internal class GiftcardPromocodeSuccessNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val loyaltySpendInNavigator: LoyaltySpendInNavigator
) : GiftcardPromocodeSuccessNavigator,
    LoyaltySpendInNavigator by loyaltySpendInNavigator {

    override fun goToCitySelect() {
        // A new fragment is created on each call.
        navDelegate.replaceMain(CitiesFragment.create())
    }

}
