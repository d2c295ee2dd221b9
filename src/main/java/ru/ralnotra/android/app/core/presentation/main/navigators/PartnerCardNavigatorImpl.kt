/*
 * Handles actions from a partner prize card. It opens the partner site in a browser, shows the
 * copied and delete sticker alerts through NavigationDelegate, and routes to the root start or the
 * root promo code input through RootNavigator. The instant prizes list is reached through
 * MonopolyMyInstantPrizesInNavigator. No back navigation is implemented here.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyMyInstantPrizesInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.copied.CopiedAlertFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.card.delete.DeleteStickerDialogFragment

class PartnerCardNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val linkNavigationHelper: LinkNavigationHelper,
    private val fragmentManager: FragmentManager,
    private val rootNavigator: RootNavigator,
    @IdRes private val notificationContainerId: Int,
    private val monopolyMyInstantPrizesInNavigator: MonopolyMyInstantPrizesInNavigator
) : PartnerCardNavigator {

    override fun goToPartnerSite(url: String) {
        linkNavigationHelper.openLinkInBrowser(url)
    }

    override fun showCopiedNotification() {
        // If a CopiedAlertFragment already sits in the notification container, repeated copies add
        // nothing. Any other fragment, or an empty container, lets a fresh alert appear.
        if (fragmentManager.findFragmentById(notificationContainerId) !is CopiedAlertFragment) {
            navDelegate.showAlert(CopiedAlertFragment())
        }
    }

    override fun goToRootStart() {
        rootNavigator.goToRootStart(null)
    }

    override fun goToMonopolyMyInstantPrizes() {
        monopolyMyInstantPrizesInNavigator.goToMonopolyMyInstantPrizes()
    }

    override fun goToDeleteStickerNotification(stickerId: String) {
        navDelegate.showAlert(DeleteStickerDialogFragment.create(stickerId))
    }

    override fun goToOrderingPromoInput(promoCode: String) {
        rootNavigator.goToRootOrderingPromoInput(promoCode)
    }
}
