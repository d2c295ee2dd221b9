/*
 * Handles navigation out of the street prize sticker screen. Back-press handling and back
 * navigation are delegated wholesale to the injected handler and navigation delegate, so only the
 * prize routes are written here. The street prizes route and the superprize fallback both go
 * through the root navigator and replace the main container with MyPrizesFragment on a given tab.
 * The superprize route instead reuses MyPrizesFragment when it is already in the main container.
 * The collection notice is shown through the fragment manager with no tag.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.StreetPrizeNavigator
import ru.ralnotra.android.feature.monopoly.prize.street.sticker.notification.CompleteStreetCollectionNotificationFragment

class StreetPrizeNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val backPressHandler: BackPressHandler,
    private val fragmentManager: FragmentManager,
    @IdRes private val mainContainerId: Int
) : StreetPrizeNavigator,
    BackPressHandler by backPressHandler,
    BackNavigator by navDelegate {

    override fun goToMonopolyMyStreetPrizes() {
        rootNavigator.goToRoot {
            navDelegate.replaceMain(MyPrizesFragment.create(MyPrizesFragment.Tab.STREETS))
        }
    }

    override fun goToSuperprizeDetails() {
        val currentFragment = fragmentManager.findFragmentById(mainContainerId)
        // The smart cast lets the goUp callback call showSuperprize on this same instance; a null
        // or any other fragment type takes the else branch.
        if (currentFragment is MyPrizesFragment) { //we are already on MyPrizes
            navDelegate.goUp {
                currentFragment.showSuperprize()
            }
        } else { //not on MyPrizes, so go to root and replace fragment
            rootNavigator.goToRoot {
                navDelegate.replaceMain(MyPrizesFragment.create(MyPrizesFragment.Tab.SUPERPRIZE))
            }
        }
    }

    override fun goToCompleteStreetCollectionNotification(prizeId: String, prizeName: String) {
        CompleteStreetCollectionNotificationFragment.create(prizeId, prizeName).show(fragmentManager, null)
    }
}
