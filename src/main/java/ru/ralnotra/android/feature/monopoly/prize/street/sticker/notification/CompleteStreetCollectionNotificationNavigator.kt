/*
 * Navigation contract the completion dialog uses to open a prize's street card.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.sticker.notification

import ru.ralnotra.android.common.ui.fragments.AlertNavigator

interface CompleteStreetCollectionNotificationNavigator: AlertNavigator {
    fun goToMonopolyStreetCard(prizeId: String)
}
