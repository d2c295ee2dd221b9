/*
 * Opens the Monopoly claim form in the main container. When a sticker overlay occupies the overlay
 * container, the root navigator first returns to its root and the form is shown from its callback.
 * Otherwise the form replaces the main content directly.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.prize.StickerFragment

internal class MonopolyFormInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator,
    private val fragmentManager: FragmentManager,
    private val overlayContainerId: Int
) : MonopolyFormInNavigator {

    override fun goToMonopolyForm(
        target: MonopolyFormTarget,
        claimId: String,
        claimStatus: MonopolySticker.ClaimStatus
    ) {
        val stickerFragment = fragmentManager.findFragmentById(overlayContainerId)
        // Both branches create the form with the same three arguments; only the route to it
        // differs.
        if (stickerFragment is StickerFragment) {
            rootNavigator.goToRoot {
                navDelegate.replaceMain(MonopolyFormFragment.create(target, claimId, claimStatus))
            }
        } else {
            navDelegate.replaceMain(MonopolyFormFragment.create(target, claimId, claimStatus))
        }
    }

}
