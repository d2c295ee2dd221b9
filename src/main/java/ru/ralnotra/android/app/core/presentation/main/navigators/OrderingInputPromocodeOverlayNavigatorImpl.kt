/*
 * Handles every navigation request from the promo-code input overlay in ordering. Most calls go
 * through navDelegate, while rootNavigator resets the stack for award flows and shared navigators
 * open help and loyalty spending. Up navigation and back presses are delegated as a whole to
 * navDelegate and backPressHandler. Some methods check which fragment sits in overlayContainerId
 * through fragmentManager before deciding whether to dismiss it. The error, success and loyalty
 * paths call goBack before opening their dialog or screen.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.LoyaltySpendInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.R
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
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayNavigator
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.promocode.giftcard.GiftcardPromocodeSuccessDialog
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

class OrderingInputPromocodeOverlayNavigatorImpl(
    private val platform: Platform,
    private val backPressHandler: BackPressHandler,
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val helpInNavigator: HelpInNavigator,
    private val rootNavigator: RootNavigator,
    private var linkNavigationHelper: LinkNavigationHelper,
    private val loyaltySpendInNavigator: LoyaltySpendInNavigator,
    @IdRes private val overlayContainerId: Int
) : OrderingInputPromocodeOverlayNavigator,
    UpNavigator by navDelegate,
    BackPressHandler by backPressHandler {

    /**
     * Clears the alert and any loyalty-spend card first, then resets to root and rebuilds the
     * path: the offers section, the award list as main content, and the award's detail card in a
     * bottom-slide overlay on top.
     */
    override fun goToAward(awardId: String) {
        closeLoyaltySpendSuccessNotification()

        // The steps run inside the goToRoot block in this order, so the detail overlay is placed
        // after the award list becomes the main content.
        rootNavigator.goToRoot {
            rootNavigator.goToOffers(null)

            navDelegate.replaceMain(AwardOffersFragment())
            // The award id travels as BoundData.data with BindType.NONE, so the detail card gets
            // the raw id without a binding.
            navDelegate.replaceOverlay(
                BottomSlideFragment.create(
                    content = OfferDetailsFragment.create(
                        boundOfferId = BoundData(
                            bindType = BoundData.BindType.NONE,
                            bindId = "",
                            data = awardId
                        )
                    )
                )
            )
        }
    }

    /**
     * Unlike goToAward, this closes no alert or overlay first; it wraps the id the same way and
     * asks rootNavigator to push the ordering offer onto the stack.
     */
    override fun goToOrderingAward(awardId: String) {
        rootNavigator.goToRootOrderingOffer(
            boundId = BoundData(
                bindType = BoundData.BindType.NONE,
                bindId = "",
                data = awardId
            ),
            addToStack = true
        )
    }

    override fun goToAwards(toRoot: Boolean) {
        // With toRoot true, the stack is reset and the offers section opened before the award list
        // is shown; with false, the award list replaces the current main content in place.
        if (toRoot) {
            rootNavigator.goToRoot {
                rootNavigator.goToOffers(null)

                navDelegate.replaceMain(AwardOffersFragment())
            }
        } else {
            navDelegate.replaceMain(AwardOffersFragment())
        }
    }

    override fun showPromoCodeError(errorText: IResourceString) {
        goBack()

        // The dialog shows the given error text with only the common negative button, since
        // positiveBtn is null.
        navDelegate.showAlert(
            NotificationDialogFragment.create(
                NotificationParam(
                    message = errorText,
                    positiveBtn = null,
                    negativeBtn = R.string.common_ui_notification_dialog_negative_button.resourceString
                )
            )
        )
    }

    override fun showGiftcardPromoCodeSuccess(
        message: IResourceString,
        isClosable: Boolean,
        data: BoundData<*>?
    ) {
        // The overlay is popped first, then the dialog opens as one from ordering.
        goBack()
        // isClosable is passed on as isLoyaltyPresent, fromOrdering is fixed to true, and the
        // optional bound data goes to the dialog as given.
        navDelegate.showAlert(
            GiftcardPromocodeSuccessDialog.create(
                message = message,
                isLoyaltyPresent = isClosable,
                fromOrdering = true,
                boundData = data
            )
        )
    }

    override fun goToLoyalty(source: DistributionChannel) {
        // The overlay is popped before the loyalty spend screen opens; the source channel takes no
        // part in this.
        goBack()
        loyaltySpendInNavigator.goToLoyaltySpend()
    }

    override fun goToHelp() {
        helpInNavigator.goToHelp()
    }

    override fun goToPlayStore() {
        // The overlay's current fragment decides whether it is closed before the store page opens.
        // The rating sheet, the promo input overlay and the processing overlay are always closed
        // first through goUp, which opens the link in its callback.
        when (val currentFragment = fragmentManager.findFragmentById(overlayContainerId)) {
            is BottomRateFragment,
            is OrderingInputPromocodeOverlayFragment,
            is PromoCodeProcessingOverlayFragment -> {
                navDelegate.goUp {
                    openAppPageSafely(PlatformApp.McDonalds)
                }
            }
            is BottomSlideFragment -> {
                // A bottom-slide sheet is closed only when its content is OfferSuccessFragment;
                // for example, a sheet showing OfferDetailsFragment stays open and the link opens
                // over it.
                val isOfferSuccess = currentFragment.current is OfferSuccessFragment
                if (isOfferSuccess) {
                    navDelegate.goUp {
                        openAppPageSafely(PlatformApp.McDonalds)
                    }
                } else {
                    openAppPageSafely(PlatformApp.McDonalds)
                }
            }
            else -> {
                // No fragment, or any other type, in the overlay container opens the link without
                // changing the stack.
                openAppPageSafely(PlatformApp.McDonalds)
            }
        }
    }

    override fun showAlert(params: NotificationParam) {
        // Here the call goes explicitly to navDelegate.goBack, so the current screen is popped
        // before the notification dialog is shown with the given parameters.
        navDelegate.goBack()
        navDelegate.showAlert(NotificationDialogFragment.create(params))
    }

    /**
     * Tries the store app link first; when openLinkInCustomTabs returns false, it tries the store
     * web link once, and the result of that second attempt is not checked.
     */
    private fun openAppPageSafely(app: PlatformApp) {
        val link = platform.getMarketAppLink(app)

        if (!linkNavigationHelper.openLinkInCustomTabs(link)) {
            linkNavigationHelper.openLinkInCustomTabs(platform.getMarketWebLink(app))
        }
    }

    /**
     * Closes the shown alert through navDelegate, then pops the overlay only if it holds
     * LoyaltySpendCardFragment, so goToAward starts its root reset without that card or dialog
     * left over.
     */
    private fun closeLoyaltySpendSuccessNotification() {
        navDelegate.closeAlert()

        val currentFragment = fragmentManager.findFragmentById(overlayContainerId)
        val fragmentIsLoyaltySpendSuccess = currentFragment is LoyaltySpendCardFragment

        if (fragmentIsLoyaltySpendSuccess) {
            navDelegate.goBack()
        }
    }
}
