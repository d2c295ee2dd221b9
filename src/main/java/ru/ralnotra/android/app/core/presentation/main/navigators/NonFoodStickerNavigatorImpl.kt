/*
 * Routes the non-food sticker screen either to the monopoly claim form or to the low-price partner
 * card. Back navigation is delegated to NavigationDelegate, which also shows the partner card as a
 * bottom slide overlay. For the low-price route, FragmentManager is asked which fragment is in the
 * main container. Unless it is MyPrizesFragment, RootNavigator first returns to the root and the
 * card is opened in its completion callback.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyFormInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.nonfood.sticker.NonFoodStickerNavigator
import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment

class NonFoodStickerNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    private val monopolyFormInNavigator: MonopolyFormInNavigator,
    private val mainContainerId: Int
) : NonFoodStickerNavigator, BackNavigator by navDelegate {

    override fun goToMonopolyNonFoodForm(
        stickerId: String,
        claimId: String,
        claimStatus: MonopolySticker.ClaimStatus
    ) {
        // This uses the same NON_FOOD_HIGH_PRICE target id as the high-price card navigator. For a
        // given sticker, both screens therefore open the same kind of form.
        goToMonopolyForm(
            target = MonopolyFormTarget(
                targetId = "NON_FOOD_HIGH_PRICE",
                id = stickerId
            ),
            claimId = claimId,
            status = claimStatus
        )
    }

    /**
     * If the main container is empty, findFragmentById returns null. Null is not a
     * MyPrizesFragment, so the root path is taken in that case too.
     */
    override fun goToMonopolyNonFoodLowPricePrize(stickerId: String) {
        // если в основном контейнере не «Мои призы», сначала возвращаемся к корню
        if (fragmentManager.findFragmentById(mainContainerId) !is MyPrizesFragment) {
            // The overlay is passed as the goToRoot callback, which fixes the order of the steps:
            // the card is shown after the root navigation, not before it.
            rootNavigator.goToRoot {
                navDelegate.replaceBottomSlideOverlay(
                    PartnerCardFragment.createForNonFoodLowPrice(stickerId)
                )
            }
        } else {
            // My Prizes is already in the main container, so the card is laid over it directly and
            // the stack is not reset.
            navDelegate.replaceBottomSlideOverlay(
                PartnerCardFragment.createForNonFoodLowPrice(stickerId)
            )
        }
    }

    private fun goToMonopolyForm(
        target: MonopolyFormTarget,
        claimId: String,
        status: MonopolySticker.ClaimStatus
    ) {
        monopolyFormInNavigator.goToMonopolyForm(
            target = target,
            claimId = claimId,
            claimStatus = status
        )
    }

}
