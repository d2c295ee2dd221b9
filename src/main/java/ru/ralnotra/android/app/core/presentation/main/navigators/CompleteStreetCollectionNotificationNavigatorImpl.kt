/*
 * Lets the complete street collection notification open a monopoly street card through
 * MonopolyStreetInNavigator, passing the prize id through unchanged. Showing alerts comes from
 * navDelegate through AlertNavigator delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyStreetInNavigator
import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.notification.CompleteStreetCollectionNotificationNavigator

class CompleteStreetCollectionNotificationNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val monopolyStreetInNavigator: MonopolyStreetInNavigator
) : CompleteStreetCollectionNotificationNavigator,
    AlertNavigator by navDelegate {

    override fun goToMonopolyStreetCard(prizeId: String) =
        monopolyStreetInNavigator.goToMonopolyStreetCard(prizeId)
}
