/*
 * Turns the actions of the normal bigfest award screen into app-level navigation. Each award id is
 * wrapped in a BoundData with BindType.NONE and an empty string. That value then goes either to an
 * offer-details bottom slide overlay or to the root ordering-offer flow. The delivery variant
 * differs only by passing DistributionChannel.DELIVERY. Alerts and back presses go through
 * NavigationDelegate, and links are opened through LinkNavigationHelper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalNavigator
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment

class BigfestAwardNormalNavigatorImpl(
        private val navDelegate: NavigationDelegate,
        private val rootNavigator: RootNavigator,
        private val linkNavigationHelper: LinkNavigationHelper
) : BigfestAwardNormalNavigator, BackNavigator {

    /**
     * QR awards stay inside the current screen stack: the offer details are added as a bottom
     * slide overlay instead of going through RootNavigator.
     */
    override fun goToQrAward(awardId: String) {
        navDelegate.addBottomSlideOverlay(
                OfferDetailsFragment.create(BoundData(BoundData.BindType.NONE, "", awardId))
        )
    }

    override fun goToOrderingAward(awardId: String) {
        rootNavigator.goToRootOrderingOffer(BoundData(BoundData.BindType.NONE, "", awardId), true)
    }

    override fun goToDeliveryOrderingAward(awardId: String) {
        // This builds the same BoundData as goToOrderingAward, so the two routes differ only in
        // the named distribution channel.
        rootNavigator.goToRootOrderingOffer(
                BoundData(BoundData.BindType.NONE, "", awardId),
                true,
                distributionChannel = DistributionChannel.DELIVERY
        )
    }

    override fun showNotificationAlert(notificationParam: NotificationParam) {
        navDelegate.showAlert(NotificationDialogFragment.create(notificationParam))
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun goToLoyalty(isFromBigfest: Boolean) {
        rootNavigator.goToRootOrderingLoyalty()
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    /**
     * The listener may be null and is forwarded unchanged to NavigationDelegate.
     */
    override fun goBack(goUpListener: (() -> Unit)?) {
        navDelegate.goBack(goUpListener)
    }
}
