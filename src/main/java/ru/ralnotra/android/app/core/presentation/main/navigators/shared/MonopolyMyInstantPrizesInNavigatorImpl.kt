/*
 * Shows the Monopoly instant prizes. If the prizes screen already fills the main container, goUp
 * is called and that existing instance is told to show its prizes in the callback. Otherwise
 * navigation resets to the root and a new instance opens on the INSTANT tab.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

internal class MonopolyMyInstantPrizesInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    private val mainContainerId: Int
) : MonopolyMyInstantPrizesInNavigator {

    override fun goToMonopolyMyInstantPrizes() {
        val fragment = fragmentManager.findFragmentById(mainContainerId)
        if (fragment is MyPrizesFragment) {
            navDelegate.goUp {
                fragment.showMyPrizes()
            }
        } else {
            rootNavigator.goToRoot {
                navDelegate.replaceMain(MyPrizesFragment.create(MyPrizesFragment.Tab.INSTANT))
            }
        }
    }

}
