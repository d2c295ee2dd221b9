/*
 * Lists the navigation the success screen needs, with back-press handling inherited from
 * BackPressHandler.
 */
package ru.ralnotra.android.feature.offers.offer.success

import ru.ralnotra.android.common.coupling.BackPressHandler

interface OfferSuccessNavigator : BackPressHandler {

    fun goBack()

    fun goUp()

    fun goToRootOffers()
}
