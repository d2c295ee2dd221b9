/*
 * Opens the food delivery and food ordering prize cards as bottom slide overlays, after first
 * moving the main container to a suitable place. Both methods check the fragment in the main
 * container. From anywhere other than the prizes list they reset to root, and from the prizes list
 * they go one step up. In both cases the overlay replacement is passed as the callback to that
 * move. Prize-list and up navigation come from the delegates.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyMyInstantPrizesInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.food.card.FoodOrderingFragment
import ru.ralnotra.android.feature.monopoly.prize.food.delivery.FoodDeliveryFragment
import ru.ralnotra.android.feature.monopoly.prize.food.sticker.FoodStickerNavigator

internal class FoodStickerNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager,
    private val rootNavigator: RootNavigator,
    private val monopolyMyInstantPrizesInNavigator: MonopolyMyInstantPrizesInNavigator,
    private val mainContainerId: Int
) : FoodStickerNavigator,
    MonopolyMyInstantPrizesInNavigator by monopolyMyInstantPrizesInNavigator,
    UpNavigator by navDelegate {

    override fun goToMonopolyFoodDeliveryCard(stickerId: String) {
        // A null result, from an empty container, also fails this check, so the root path is
        // taken.
        if (fragmentManager.findFragmentById(mainContainerId) !is MyPrizesFragment) {
            rootNavigator.goToRoot {
                navDelegate.replaceBottomSlideOverlay(
                    FoodDeliveryFragment.create(stickerId)
                )
            }
        } else {
            navDelegate.goUp {
                navDelegate.replaceBottomSlideOverlay(
                    FoodDeliveryFragment.create(stickerId)
                )
            }
        }
    }

    /**
     * Same branching as the delivery card; only the fragment that is created differs.
     */
    override fun goToMonopolyFoodOrderingCard(stickerId: String) {
        if (fragmentManager.findFragmentById(mainContainerId) !is MyPrizesFragment) {
            rootNavigator.goToRoot {
                navDelegate.replaceBottomSlideOverlay(
                    FoodOrderingFragment.create(stickerId)
                )
            }
        } else {
            navDelegate.goUp {
                navDelegate.replaceBottomSlideOverlay(
                    FoodOrderingFragment.create(stickerId)
                )
            }
        }
    }

}
