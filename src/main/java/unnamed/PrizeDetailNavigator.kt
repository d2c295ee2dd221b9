/*
 * Opens the prize detail screen for an id. The action is chosen from the fragments that are
 * current in the main and overlay containers: it goes back, dismisses the overlay, runs an open
 * action, or pushes a detail fragment.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

/** Shows prize detail screen. */
class PrizeDetailNavigator(
    val router: FragmentNavigatorProxy,
    val overlayManager: NavigatorProxy,
    val fragmentManager: FragmentManager
) {
    fun openPrizeDetails(prizeId: String) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer)
        val overlay = fragmentManager.findFragmentById(R.id.overlayContainer)
        // This matches only a form in the main container together with a slide overlay that
        // already contains a prize card.
        if (mainFragment is MonopolyFormFragment && overlay is BottomSlideFragment && overlay.containedFragment is PrizeStreetCardFragment) {
            // Prize details are already shown in the overlay: go back.
            router.goBack()
        } else if (mainFragment !is MyPrizesFragment) {
            // A sticker overlay is only dismissed here; the prize is not opened on this call.
            if (overlay is StickerFragment) {
                overlayManager.dismissOverlay(null)
            } else {
                // The pop-until-inclusive result for MyPrizesFragment and prizeId go into an
                // OpenPrizeAction run by the overlay manager's delegate.
                val popInclusive = popUntilInclusive(fragmentManager, MyPrizesFragment::class.java)
                overlayManager.delegate.execute(OpenPrizeAction(popInclusive, this, prizeId))
            }
        } else {
            // MyPrizesFragment is open.
            val fragment = PrizeStreetCardFragment().apply {
                // The id travels in the arguments under the key "prizeId".
                arguments = Bundle().apply { putString("prizeId", prizeId) }
            }
            router.showFragment(fragment = fragment)
        }
    }
}
