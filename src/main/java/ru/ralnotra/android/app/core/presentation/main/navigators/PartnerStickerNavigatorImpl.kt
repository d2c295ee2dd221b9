package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.sticker.PartnerStickerNavigator
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesFragment
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

/**
 * Opens the promo codes screen for a sticker as a bottom slide overlay, tagged with where the user
 * came from, and delegates back navigation to NavigationDelegate. It reads both the overlay and
 * the main container to choose the tag and to decide whether to return to root first.
 */
class PartnerStickerNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    @IdRes private val overlayContainerId: Int,
    @IdRes private val mainContainerId: Int,
) : PartnerStickerNavigator, BackNavigator by navDelegate {

    override fun goToMonopolyPromocodes(stickerId: String) {
        // Kept as a lambda so the main container is read only when the lambda runs. Example:
        // MyPrizesFragment in the main container gives MY_PRIZES, and any other fragment or none
        // gives STICKER.
        val goToPromocode = {
            val from = when (fragmentManager.findFragmentById(mainContainerId)) {
                is MyPrizesFragment -> NavigationFrom.MY_PRIZES
                else -> NavigationFrom.STICKER
            }
            val fragment = PromocodesFragment.create(from, stickerId)
            navDelegate.replaceBottomSlideOverlay(fragment)
        }

        // When a StickerFragment fills the overlay container, the lambda is handed to
        // RootNavigator.goToRoot instead of running at once. Otherwise the promo codes screen
        // opens straight away.
        when (fragmentManager.findFragmentById(overlayContainerId)) {
            is StickerFragment -> rootNavigator.goToRoot(goToPromocode)
            else -> goToPromocode.invoke()
        }
    }
}
