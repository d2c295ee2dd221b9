/*
 * Opens offer details in a bottom sheet overlay, choosing how by what the overlay container
 * currently shows: a sticker screen is closed first, an existing sheet has its content swapped,
 * otherwise a new sheet is put in place.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment

internal class OfferInNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate
) : OfferInNavigator {

    override fun goToOffer(boundOfferId: BoundData<String>, fromTab: Boolean, fromSearch: Boolean) {
        with(fragmentManager) {
            val visibleOverlay: Fragment? = findFragmentById(navDelegate.overlayContainerId)

            // The details screen gets the my-prizes flag when that screen is in the back stack or
            // a sticker overlay is on top.
            val openMyPrizes = hasBackStackEntry(MyPrizesFragment::class.java) ||
                    visibleOverlay is StickerFragment

            val offerDetailsFragment = OfferDetailsFragment.create(
                boundOfferId,
                fromTab,
                openMyPrizes
            )
            when (visibleOverlay) {
                is StickerFragment -> {
                    // The new sheet is placed only in the goUp callback, after the sticker leaves.
                    navDelegate.goUp {
                        navDelegate.replaceOverlay(BottomSlideFragment.create(offerDetailsFragment, fromSearch))
                    }
                }
                is BottomSlideFragment -> {
                    // The reused sheet stays open; its back flag is set from fromSearch before the
                    // content swap.
                    visibleOverlay.isBackAlwaysVisible = fromSearch
                    visibleOverlay.replaceContent(offerDetailsFragment)
                }
                else -> {
                    navDelegate.replaceOverlay(BottomSlideFragment.create(offerDetailsFragment,fromSearch))
                }
            }
        }
    }
}
