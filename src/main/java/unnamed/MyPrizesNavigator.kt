/*
 * Implements the my-prizes navigation callbacks by checking which fragments currently sit in the
 * main and overlay containers of the given FragmentManager. Several callbacks act only when
 * MyPrizesFragment is the main-container fragment. Otherwise they defer work through
 * overlayController.host.runWhenCompositionReady and return. When they do act, they open a
 * fragment or a dialog through the router. Each decision reads the container state at call time,
 * so the same call can take different paths as the back stack changes.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

class MyPrizesNavigator(
    val router: FragmentNavigatorProxy,
    val overlayController: NavigatorProxy,
    val fragmentManager: FragmentManager
) : MyPrizesNavigationCallbacks {

    override fun openScreen(stickerId: String) {
        val stickerFragment = StickerFragment().also {
            it.arguments = Bundle().apply { putString("stickerId", stickerId) }
        }
        router.addFragment(stickerFragment, true, false)
    }

    override fun openLink(url: String) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer)
        // Any other main fragment, or none at all (findFragmentById returns null), sends the call
        // through runWhenCompositionReady and returns. Only MyPrizesFragment reaches the dialog
        // below.
        if (mainFragment !is MyPrizesFragment) {
            overlayController.host.runWhenCompositionReady {
                openLink(url)
            }
            return
        }
        // The dialog is passed as a factory lambda, so PhoneSelectDialogFragment.newInstance runs
        // only when showDialog invokes it.
        val dialog = { PhoneSelectDialogFragment.newInstance(url) }
        router.showDialog(dialog, false)
    }

    override fun logEvent(eventName: String) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer)
        if (mainFragment !is MyPrizesFragment) {
            overlayController.host.runWhenCompositionReady {
                logEvent(eventName)
            }
            return
        }
        // This uses the same main-container guard and factory-lambda pattern as openLink, with
        // DialogDonation built from eventName.
        val dialog = { DialogDonation.newInstance(eventName) }
        router.showDialog(dialog, false)
    }

    override fun logEventWithPrize(eventName: String, prize: String?) {
        val fragment = PartnerCardFragment.newInstanceWithPrize(
            type = PrizeSource.MY_PRIZES,
            sticker = eventName,
            prize = prize,
            noCard = false
        )
        val overlayFragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        // If the overlay is a BottomSlideFragment already showing a PartnerCardFragment, the new
        // card goes into that container without back stack entry or animation. In every other case
        // the router shows it as a new screen.
        if (overlayFragment is BottomSlideFragment && overlayFragment.fragment is PartnerCardFragment) {
            overlayFragment.addFragment(fragment, addToBackstack = false, withAnimation = false)
        } else {
            router.showFragmentWithDefaults(fragment)
        }
    }

    override fun setTitle(title: String) {
        val action = { MonopolyFormFragment.setTitle(title) }
        val overlayFragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        // With a StickerFragment in the overlay, the title change waits for composition. Otherwise
        // MonopolyFormFragment.setTitle runs synchronously within this call.
        if (overlayFragment is StickerFragment) {
            overlayController.host.runWhenCompositionReady(action)
        } else {
            action()
        }
    }

    override fun showMessage(message: String) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer)
        val overlayFragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        // Off the prizes screen there are three outcomes. A form screen whose bottom slide holds a
        // high-price card goes back and drops the message. A sticker overlay opens search with
        // null. Anything else forwards the message later, together with the presence flag.
        if (mainFragment !is MyPrizesFragment) {
            if (mainFragment is MonopolyFormFragment) {
                if ((overlayFragment as? BottomSlideFragment)?.fragment is MonopolyNonFoodHighPriceCardFragment) {
                    router.goBack()
                    return
                }
            }
            if (overlayFragment is StickerFragment) {
                overlayController.openSearch(null)
            } else {
                // The flag is read before deferral, so it reflects whether MyPrizesFragment is in
                // the manager now, not when the deferred block runs.
                val myPrizesOnScreen = fragmentManager.hasFragment(MyPrizesFragment::class.java)
                overlayController.host.runWhenCompositionReady {
                    showMessage(message, myPrizesOnScreen)
                }
            }
            return
        }
        // On the prizes screen, the message becomes the argument of a new high-price card
        // fragment.
        val fragment = MonopolyNonFoodHighPriceCardFragment.newInstance(message)
        router.showFragmentWithDefaults(fragment)
    }

    override fun navigateTo(screen: String) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer)
        // This uses the same deferral guard as openLink. On the prizes screen, screen is passed as
        // the PartnerCardFragment argument.
        if (mainFragment !is MyPrizesFragment) {
            overlayController.host.runWhenCompositionReady {
                navigateTo(screen)
            }
            return
        }
        val fragment = PartnerCardFragment.newInstance(screen)
        router.showFragmentWithDefaults(fragment)
    }
}
