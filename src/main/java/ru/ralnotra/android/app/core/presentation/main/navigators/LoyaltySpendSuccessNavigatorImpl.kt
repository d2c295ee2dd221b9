/*
 * Handles navigation after a loyalty spend succeeds. It reads the overlay container straight from
 * the FragmentManager to decide whether to step back. Otherwise it chains root, main and overlay
 * changes through the root navigator and the shared delegate. Back-press handling is forwarded by
 * Kotlin delegation to the injected BackPressHandler, and back navigation is forwarded to
 * navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.loyalty.spend.card.LoyaltySpendCardFragment
import ru.ralnotra.android.feature.loyalty.spend.success.LoyaltySpendSuccessNavigator
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

class LoyaltySpendSuccessNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val rootNavigator: RootNavigator,
    private val backPressHandler: BackPressHandler,
    @IdRes private val overlayContainerId: Int,
    @IdRes private val notificationContainerId: Int
) : LoyaltySpendSuccessNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    /**
     * Steps back only when the overlay container holds a LoyaltySpendCardFragment. If it holds
     * another fragment, or nothing at all (findFragmentById then returns null), the call does
     * nothing, so this method never pops an unrelated overlay.
     */
    override fun tryGoBackAfterLoyaltySpendSuccessNotification() {
        val currentOverlayFragment = fragmentManager.findFragmentById(overlayContainerId)
        if (currentOverlayFragment is LoyaltySpendCardFragment) {
            navDelegate.goBack()
        }
    }

    override fun goToAward(awardId: String) {
        // The steps run inside the goToRoot callback in a fixed order: first the offers section,
        // then the award offers list in the main container, then the award's details in a bottom
        // slide overlay.
        rootNavigator.goToRoot {
            rootNavigator.goToOffers(null)
            navDelegate.replaceMain(AwardOffersFragment())
            // The details fragment gets the award id as the third BoundData argument, with bind
            // type NONE.
            val data = BoundData(
                BoundData.BindType.NONE,
                "",
                awardId
            )
            val slideFragment = BottomSlideFragment.create(
                content = OfferDetailsFragment.create(data)
            )
            navDelegate.replaceOverlay(slideFragment)
        }
    }

    override fun goToRateStars() =
        navDelegate.replaceOverlay(BottomRateFragment.create())
}
