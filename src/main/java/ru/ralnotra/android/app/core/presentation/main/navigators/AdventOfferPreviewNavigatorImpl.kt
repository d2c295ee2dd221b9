/*
 * From the offer preview, goes back and then opens the offer opener.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.feature.advent.calendar.offerpreview.AdventOfferPreviewNavigator
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerFragment

class AdventOfferPreviewNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AdventOfferPreviewNavigator {
    override fun goToOfferOpener(parentScreenName: String) {
        // The opener is created inside the doOnBack callback. It therefore appears only when the
        // delegate runs that callback after going back.
        navDelegate.goBack {
            navDelegate.replaceBottomSlideOverlay(
                AdventOfferOpenerFragment.create(parentScreenName)
            )
        }
    }
}
