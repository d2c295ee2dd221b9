/*
 * Navigation targets for the calendar screen: back, an offer preview with its source, and an offer
 * opener by id.
 */
package ru.ralnotra.android.feature.advent.calendar

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer

interface AdventCalendarNavigator : BackNavigator {

    fun goToOfferPreview(offer: AdventCalendarOffer, source: String)

    fun goToOfferOpener(offerId: String)
}
