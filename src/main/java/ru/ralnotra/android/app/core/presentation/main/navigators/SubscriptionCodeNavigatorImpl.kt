/*
 * Handles navigation for the subscription code screen, mostly by forwarding. Back, up and
 * go-to-start go to NavigationDelegate, back-press interceptors go to BackPressHandler, help goes
 * to HelpInNavigator and the offers list goes to RootNavigator. Showing one offer runs through a
 * chain of goToOffer overloads that default isFullScreen and showUp to false. The last overload
 * places the offer based on the fragment in the overlay container. Interceptors are added to and
 * removed from the same handler passed in.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.hasBackStackEntry
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeNavigator

class SubscriptionCodeNavigatorImpl(
        private val navDelegate: NavigationDelegate,
        private val backPressHandler: BackPressHandler,
        private val rootNavigator: RootNavigator,
        private val linkNavigationHelper: LinkNavigationHelper,
        private val fragmentManager: FragmentManager,
        private val overlayContainerId: Int,
        private val helpInNavigator: HelpInNavigator
) : SubscriptionCodeNavigator, BackPressHandler, UpNavigator {

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToOffer(boundOfferId: BoundData<String>) {
        goToOffer(boundOfferId, false)
    }

    /**
     * Adds showUp = false and forwards to the full overload.
     */
    fun goToOffer(boundOfferId: BoundData<String>, isFullScreen: Boolean) {
        goToOffer(boundOfferId, isFullScreen, false)
    }

    /**
     * The current overlay decides the path. A sticker is closed via goUp, and the offer then opens
     * in a new bottom sheet. An open BottomSlideFragment is reused, taking showUp as its back
     * visibility and the offer as its content. Otherwise a new sheet is placed as the overlay.
     * fromMonopoly is true when MyPrizesFragment is on the back stack or a sticker is showing: for
     * example, an open sticker with no prizes entry gives true.
     */
    fun goToOffer(boundOfferId: BoundData<String>, isFullScreen: Boolean, showUp: Boolean) {

        val overlay = fragmentManager.findFragmentById(overlayContainerId)

        val hasMyPrizesFragment = fragmentManager.hasBackStackEntry(
                fragmentClass = MyPrizesFragment::class.java
        )
        val hasBackButton = hasMyPrizesFragment || overlay is StickerFragment

        val offerFragment = OfferDetailsFragment.create(
                boundOfferId = boundOfferId,
                isHot = isFullScreen,
                fromMonopoly = hasBackButton
        )
        when (overlay) {
            is StickerFragment -> {
                // Close the sticker overlay first, then show the offer
                navDelegate.goUp {
                    // Placed in the goUp callback so the sticker is closed before the sheet
                    // appears.
                    navDelegate.replaceOverlay(
                            fragment = BottomSlideFragment.create(
                                    offerFragment,
                                    showUp,
                                    true
                            )
                    )
                }
            }
            is BottomSlideFragment -> {
                overlay.isBackAlwaysVisible = showUp
                overlay.replaceContent(offerFragment)
            }
            else -> {
                navDelegate.replaceOverlay(
                        fragment = BottomSlideFragment.create(
                                offerFragment,
                                showUp,
                                true
                        )
                )
            }
        }
    }

    override fun goToOffers() {
        // Passes null as the root navigator's offers argument.
        rootNavigator.goToOffers(null)
    }

    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }

    override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, backPressInterceptor: BackPressInterceptor) {
        backPressHandler.addBackPressInterceptor(lifecycleOwner, backPressInterceptor)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

    override fun goBack(closeAction: (() -> Unit)?) {
        navDelegate.goBack(closeAction)
    }

    override fun goBackToStart() {
        navDelegate.goBackToStart()
    }

    override fun goUp() {
        navDelegate.goUp()
    }

    /**
     * Passes the flag for the next content animation through unchanged.
     */
    override fun goUp(showBackOnNextContentAnim: Boolean) {
        navDelegate.goUp(showBackOnNextContentAnim)
    }

    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressHandler.removeBackPressInterceptor(backPressInterceptor)
    }

}
