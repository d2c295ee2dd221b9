/*
 * Moves from the advent calendar to its offer screens, each shown as a bottom slide overlay, and
 * passes back requests to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.feature.advent.calendar.AdventCalendarNavigator
import ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewFragment
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerFragment

class AdventCalendarNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AdventCalendarNavigator, BackNavigator {
    /**
     * parentScreenName goes into the fragment's create call unchanged; both offer screens receive
     * it.
     */
    override fun goToOfferOpener(parentScreenName: String) {
        navDelegate.replaceBottomSlideOverlay(
            AdventOfferOpenerFragment.create(parentScreenName)
        )
    }

    /**
     * The preview gets the offer object itself along with parentScreenName.
     */
    override fun goToOfferPreview(offer: AdventCalendarOffer, parentScreenName: String) {
        navDelegate
            .replaceBottomSlideOverlay(
                AdventOfferPreviewFragment.create(offer, parentScreenName)
            )
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    /**
     * doOnBack, possibly null, is handed to the delegate unchanged.
     */
    override fun goBack(doOnBack: (() -> Unit)?) {
        navDelegate.goBack(doOnBack)
    }
}
