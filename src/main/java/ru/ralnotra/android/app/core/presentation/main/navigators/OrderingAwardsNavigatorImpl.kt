/*
 * Carries out navigation for the ordering awards screen. Menu, loyalty and root offers go through
 * RootNavigator, authorization through AuthInNavigator, and award and offer screens are placed by
 * NavigationDelegate. Back-press handling and back navigation are not written here; Kotlin class
 * delegation supplies them from the injected BackPressHandler and from navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.offers.awards.AwardOffersFragment
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsNavigator
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType

class OrderingAwardsNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val backPressHandler: BackPressHandler,
    private val authInNavigator: AuthInNavigator
) : OrderingAwardsNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    override fun goToMenu(source: DistributionChannel) {
        rootNavigator.goToRootMenuCatalog(source = source)
    }

    override fun goToLoyalty(source: DistributionChannel) {
        rootNavigator.goToLoyalty(source)
    }

    /**
     * The false argument is a fixed flag whose meaning is defined by AuthInNavigator.
     */
    override fun goToAuth() {
        authInNavigator.goToAuth(false)
    }

    override fun goToOrderingOffer(
        offerId: String,
        title: String?,
        bounds: RectF?,
        from: OrderingOfferCardFromType
    ) {
        // Opened as a bottom slide overlay, so the offer card sits over the awards list.
        navDelegate.replaceBottomSlideOverlay(
            OrderingOfferCardFragment.create(
                offerId, title, bounds, from = from
            )
        )
    }

    /**
     * When inRoot is true, the awards list is reached from the root: inside the goToRoot block,
     * goToOffers is called with null first, and only then is AwardOffersFragment placed in main.
     * Otherwise the list simply replaces the main content without touching the root.
     */
    override fun goToAwards(inRoot: Boolean) {
        if (inRoot) {
            rootNavigator.goToRoot {
                rootNavigator.goToOffers(null)
                navDelegate.replaceMain(
                    AwardOffersFragment()
                )
            }
        } else {
            navDelegate.replaceMain(AwardOffersFragment())
        }
    }
}
