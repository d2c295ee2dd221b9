/*
 * Navigation calls the offer opener fragment makes: show an alert, or open an award by guid.
 */
package ru.ralnotra.android.feature.advent.offeropener

import ru.ralnotra.android.common.ui.fragments.NotificationParam

interface AdventOfferOpenerNavigator {
    fun showAlert(param: NotificationParam)
    fun goToAward(guid: String)
}
