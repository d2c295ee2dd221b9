/*
 * Opens the help screen in the main container. When the overlay container holds a rating,
 * promo-code or offer-success overlay, the replacement is instead passed as a callback to the
 * delegate's goUp.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.help.HelpFragment
import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment
import ru.ralnotra.android.feature.rate.shared.BottomRateFragment

internal class HelpInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val overlayContainerId: Int
) : HelpInNavigator {

    override fun goToHelp() {
        val fromPromo = fragmentManager.findFragmentById(overlayContainerId)
        // Since && binds tighter than ||, the current-fragment check applies only to
        // BottomSlideFragment; each other listed overlay type matches on its own.
        if (fromPromo is BottomRateFragment
            || fromPromo is OrderingInputPromocodeOverlayFragment
            || fromPromo is PromoCodeProcessingOverlayFragment
            || fromPromo is BottomSlideFragment && fromPromo.current is OfferSuccessFragment) {
            navDelegate.goUp {
                navDelegate.replaceMain(HelpFragment())
            }
        } else {
            // An empty overlay container yields null, which fails every check and lands here.
            navDelegate.replaceMain(HelpFragment())
        }
    }

}
