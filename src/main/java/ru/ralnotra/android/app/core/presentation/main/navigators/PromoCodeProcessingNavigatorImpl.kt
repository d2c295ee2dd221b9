/*
 * Routes the outcomes of the promo code flow to other screens: award details and lists, loyalty,
 * help, the app's market page, and error or gift card success dialogs. Up navigation is delegated
 * to navDelegate. Moves that start from the root go through rootNavigator, mostly inside its
 * goToRoot block. The fragment in the overlay container is read from fragmentManager to decide
 * whether an overlay must be closed first. The error, gift card and loyalty methods call goBack
 * before they show or switch anything.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingNavigator
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessDialog
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

class PromoCodeProcessingNavigatorImpl(
    private val platform: Platform,
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    @IdRes private val overlayContainerId: Int,
    private val fragmentManager: FragmentManager,
    private val helpInNavigator: HelpInNavigator,
    private val linkNavigationHelper: LinkNavigationHelper
) : PromoCodeProcessingNavigator, UpNavigator by navDelegate {

    /**
     * Clears any alert and any loyalty spend card overlay first. It then rebuilds from the root:
     * the offers section, the award list as main content, and the chosen award's details wrapped
     * in a bottom slide overlay.
     */
    override fun goToAward(awardId: String) {
        closeLoyaltySpendSuccessNotification()
        rootNavigator.goToRoot {
            rootNavigator.goToOffers(null)
            navDelegate.replaceMain(AwardOffersFragment())

            // awardId goes into BoundData as its third argument with BindType.NONE, the same shape
            // goToOrderingAward uses.
            val data = BoundData(BoundData.BindType.NONE, "", awardId)
            val fragment = BottomSlideFragment.create(OfferDetailsFragment.create(data))
            navDelegate.replaceOverlay(fragment)
        }
    }

    override fun goToOrderingAward(awardId: String) {
        val data = BoundData(BoundData.BindType.NONE, "", awardId)
        // Ordering awards open through rootNavigator's ordering offer route, not the offers
        // section that goToAward uses.
        rootNavigator.goToRootOrderingOffer(data, true)
    }

    /**
     * When withRoot is true, it resets to the root and the offers section before it shows the
     * list. When false, it only swaps the main content in the current stack.
     */
    override fun goToAwards(withRoot: Boolean) {
        if (withRoot) {
            rootNavigator.goToRoot {
                rootNavigator.goToOffers(null)
                navDelegate.replaceMain(AwardOffersFragment())
            }
        } else {
            navDelegate.replaceMain(AwardOffersFragment())
        }
    }

    override fun showPromoCodeError(errorText: IResourceString) {
        // Pops the current screen first, so the alert appears over whatever was beneath it.
        goBack()

        // The dialog has no positive button; only a negative button is set, using a common UI
        // string.
        navDelegate.showAlert(
            NotificationDialogFragment.create(
                NotificationParam(
                    message = errorText,
                    positiveBtn = null,
                    negativeBtn = ru.ralnotra.android.common.ui.R.string.common_ui_notification_dialog_negative_button.resourceString
                )
            )
        )
    }

    override fun showGiftcardPromoCodeSuccess(
        message: IResourceString,
        needAnimate: Boolean,
        data: BoundData<*>?
    ) {
        goBack()

        // The third argument of create is fixed to false here. The message, the animation flag and
        // the optional data pass through unchanged.
        navDelegate.showAlert(
            GiftcardPromocodeSuccessDialog.create(message, needAnimate, false, data)
        )
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    /**
     * If the overlay is the rate sheet, a promo code input or processing overlay, or a bottom
     * slide showing an offer success screen, it is closed through goUp and the page opens in
     * goUp's block. Any other content opens the page directly.
     */
    override fun goToPlayStore() {
        // findFragmentById gives null for an empty container; null matches no check, so it takes
        // the direct path.
        val fragment = fragmentManager.findFragmentById(overlayContainerId)

        if (
            fragment is BottomRateFragment ||
            fragment is OrderingInputPromocodeOverlayFragment ||
            fragment is PromoCodeProcessingOverlayFragment ||
            (fragment is BottomSlideFragment && fragment.current is OfferSuccessFragment)
        ) {
            navDelegate.goUp {
                openAppPageSafely(PlatformApp.McDonalds)
            }
        } else {
            openAppPageSafely(PlatformApp.McDonalds)
        }
    }

    /**
     * Tries the market app link first. Only when openLinkInCustomTabs returns false does it open
     * the market web link, and that result is not checked.
     */
    private fun openAppPageSafely(app: PlatformApp) = linkNavigationHelper.run {
        val intent = platform.getMarketAppLink(app)
        if (!openLinkInCustomTabs(intent)) {
            val webIntent = platform.getMarketWebLink(app)
            openLinkInCustomTabs(webIntent)
        }
    }

    /**
     * Closes any shown alert, then pops the overlay only when it is a LoyaltySpendCardFragment.
     */
    private fun closeLoyaltySpendSuccessNotification() {
        navDelegate.closeAlert()

        val fragment = fragmentManager.findFragmentById(overlayContainerId)
        if (fragment is LoyaltySpendCardFragment) {
            navDelegate.goBack()
        }
    }

    override fun goToLoyalty(source: DistributionChannel) {
        // The current screen is popped before switching to the loyalty section with the given
        // source.
        goBack()
        rootNavigator.goToLoyalty(source)
    }

    override fun goBack() {
        navDelegate.goBack()
    }

}
