/*
 * Routes to instant-prize screens by checking which fragments sit in the main and overlay
 * containers at call time. It then either swaps the bottom-slide overlay through the navigation
 * delegate or first resets via the root navigator. Several destinations are built inside lambdas,
 * so the same opening step can run at once or be handed to goToRoot or goUp as a callback. No
 * state is kept beyond the injected collaborators.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.hasBackStackEntry
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesNavigator
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingFragment
import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryFragment
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardFragment
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment
import ru.ralnotra.android.feature.monopoly.promocode.PromocodesFragment
import ru.ralnotra.android.feature.monopoly.shared.NavigationFrom

class InstantPrizesNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    @IdRes private val overlayContainerId: Int,
    @IdRes private val mainContainerId: Int
) : InstantPrizesNavigator {

    override fun goToMonopolyPromocodes(stickerId: String) {
        // The origin is decided inside the lambda. When it runs as the goToRoot callback, it reads
        // the main container at that moment rather than before the reset.
        val openPromocodes = {
            val from = if (fragmentManager.findFragmentById(mainContainerId) is MyPrizesFragment)
                NavigationFrom.MY_PRIZES
            else
                NavigationFrom.STICKER
            navDelegate.replaceBottomSlideOverlay(
                PromocodesFragment.create(from, stickerId)
            )
        }
        if (fragmentManager.findFragmentById(overlayContainerId) is StickerFragment) {
            rootNavigator.goToRoot { openPromocodes() }
        } else {
            openPromocodes()
        }
    }

    override fun goToMonopolyPartnerPrize(from: NavigationFrom, stickerId: String, prizePartnerId: String) {
        val fragment = PartnerCardFragment.createForPartner(from, stickerId, prizePartnerId)
        val overlayFragment = fragmentManager.findFragmentById(overlayContainerId)
        when {
            // If the overlay is already a bottom slide showing a partner card, only its content is
            // swapped. Moving from one partner prize to another therefore reuses the same slide
            // instead of replacing the overlay.
            overlayFragment is BottomSlideFragment && overlayFragment.current is PartnerCardFragment ->
                overlayFragment.replaceContent(fragment)
            else ->
                navDelegate.replaceBottomSlideOverlay(fragment)
        }

    }

    override fun goToMonopolyNonFoodHighPricePrize(stickerId: String) {
        val fragment = fragmentManager.findFragmentById(mainContainerId)
        val screenBottom = fragmentManager.findFragmentById(overlayContainerId)
        // Branches are tried in order and the first match wins. For example, with my prizes in
        // main and a sticker in the overlay, the card opens over my prizes and the sticker branch
        // is never reached.
        when {
            // With the form in main and the high-price card already the overlay's current content,
            // the call is answered with goBack instead of opening a second card.
            fragment is MonopolyFormFragment
                    && (screenBottom as? BottomSlideFragment)?.current is NonFoodHighPriceCardFragment ->
                navDelegate.goBack()
            fragment is MyPrizesFragment ->
                navDelegate.replaceBottomSlideOverlay(
                    NonFoodHighPriceCardFragment.create(stickerId)
                )
            // A sticker in the overlay leads only to goToRootStart with a null argument, and no
            // card is opened here.
            screenBottom is StickerFragment ->
                rootNavigator.goToRootStart(null)
            else -> {
                // The back-stack check runs before goToRoot, so it reflects the stack as it was
                // before the reset. If my prizes was in it, my prizes is put back in main on the
                // instant tab, and the card opens over it in both cases.
                val hasMyPrizesFragmentInStack = fragmentManager.hasBackStackEntry(MyPrizesFragment::class.java)
                rootNavigator.goToRoot {
                    if (hasMyPrizesFragmentInStack) {
                        navDelegate.replaceMain(
                            MyPrizesFragment.create(MyPrizesFragment.Tab.INSTANT)
                        )
                    }
                    navDelegate.replaceBottomSlideOverlay(
                        NonFoodHighPriceCardFragment.create(stickerId)
                    )
                }
            }
        }
    }

    override fun goToMonopolyNonFoodLowPricePrize(stickerId: String) {
        // The low-price prize reuses the partner card screen through its own factory method.
        val action = {
            navDelegate.replaceBottomSlideOverlay(
                PartnerCardFragment.createForNonFoodLowPrice(stickerId)
            )
        }
        // The card opens at once over my prizes, and from any other main screen only after
        // goToRoot.
        if (fragmentManager.findFragmentById(mainContainerId) is MyPrizesFragment)
            action()
        else rootNavigator.goToRoot { action() }
    }

    /**
     * Unlike the low-price card, staying on my prizes still passes through navDelegate.goUp before
     * the overlay is opened.
     */
    override fun goToMonopolyFoodDeliveryCard(stickerId: String) {
        val action = {
            navDelegate.replaceBottomSlideOverlay(
                FoodDeliveryFragment.create(stickerId)
            )
        }
        //Если открыта "Моя выгода" - сворачиваем наверх, иначе - в корень
        if (fragmentManager.findFragmentById(mainContainerId) !is MyPrizesFragment)
            rootNavigator.goToRoot { action() }
        else
            navDelegate.goUp { action() }
    }

    override fun goToMonopolyFoodOrderingCard(stickerId: String) {
        val action = {
            navDelegate.replaceBottomSlideOverlay(
                FoodOrderingFragment.create(stickerId)
            )
        }
        //Если открыта "Моя выгода" - сворачиваем наверх, иначе - в корень
        if (fragmentManager.findFragmentById(mainContainerId) !is MyPrizesFragment)
            // Same routing as the delivery card.
            rootNavigator.goToRoot { action() }
        else
            navDelegate.goUp { action() }
    }

    /**
     * The sticker goes into the plain overlay rather than a bottom slide. That is the placement
     * the StickerFragment checks in the other methods look for in the overlay container.
     */
    override fun goToMonopolyFoodSticker(stickerId: String) {
        navDelegate.replaceOverlay(StickerFragment.create(stickerId))
    }
}
