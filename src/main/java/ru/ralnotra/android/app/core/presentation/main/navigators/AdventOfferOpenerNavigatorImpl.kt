/*
 * Leads away from the advent offer opener, either to an alert dialog or to an award's offer
 * details in a bottom slide overlay.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.advent.offeropener.AdventOfferOpenerNavigator
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment

class AdventOfferOpenerNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AdventOfferOpenerNavigator {
    override fun showAlert(notificationParam: NotificationParam) {
        // goBack is called before showAlert, so the back step happens first and the alert follows
        // it.
        navDelegate.goBack()
        navDelegate.showAlert(NotificationDialogFragment.create(notificationParam))
    }

    override fun goToAward(awardId: String) {
        // The award id travels as the data of a BoundData with BindType.NONE and an empty bindId.
        val data = BoundData(
            bindType = BoundData.BindType.NONE,
            bindId = "",
            data = awardId
        )
        navDelegate.replaceBottomSlideOverlay(
            fragment = OfferDetailsFragment.create(data)
        )
    }
}
