/*
 * Turns the street card screen's navigation requests into calls on shared navigators and the
 * fragment manager. Claim-form requests go straight to the shared form navigator with a target
 * fixed to "STREET" and the given prize id. Superprize requests first check the main container to
 * decide between reusing the MyPrizesFragment already open and going to the root to show a new one
 * on the superprize tab.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.MonopolyFormInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize.street.card.StreetCardNavigator

class StreetCardNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    private val monopolyFormInNavigator: MonopolyFormInNavigator,
    @IdRes private val mainContainerId: Int
) : StreetCardNavigator {

    override fun goToMonopolyFormStreet(prizeId: String, claimId: String, claimStatus: MonopolySticker.ClaimStatus) {
        monopolyFormInNavigator.goToMonopolyForm(
            MonopolyFormTarget("STREET", prizeId), claimId, claimStatus
        )
    }

    override fun goToSuperprizeDetails() {
        // Looks up whatever fragment is in the main container now; when the container is empty
        // this is null, which is not a MyPrizesFragment and so takes the else branch.
        val currentFragment = fragmentManager.findFragmentById(mainContainerId)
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
}
