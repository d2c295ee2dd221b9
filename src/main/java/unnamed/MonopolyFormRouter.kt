/*
 * Routes the form screen's navigation requests by checking which fragments sit in the main and
 * overlay containers. Depending on what it finds, it navigates, opens dialogs or links, or defers
 * a prizes action until the dialog host is ready. Back presses are delegated to the injected
 * handler.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment

import androidx.fragment.app.FragmentManager

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesFragment

class MonopolyFormRouter(
    val navigator: FragmentNavigator,
    val messages: Messages,
    val dialogController: DialogController,
    backPressHandler: BackPressHandlerImpl,
    val urlOpener: UrlOpener,
    config: RouterConfig,
    val fragmentManager: FragmentManager
) : MonopolyFormView, BackPressHandler by backPressHandler {

    override fun openForm(monopolyFormTarget: MonopolyFormTarget) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer) as? MonopolyFormFragment
        // When the main container does not hold the form, the default dialog opens instead and the
        // target is ignored.
        if (mainFragment == null) {
            dialogController.openDefault(null)
            return
        }
        // Target ids other than these two are ignored. STREET opens prize details for the form id,
        // and NON_FOOD_HIGH_PRICE goes through showTitle.
        when (monopolyFormTarget.targetId) {
            "STREET" -> showErrorMessage(monopolyFormTarget.formId)
            "NON_FOOD_HIGH_PRICE" -> showTitle(monopolyFormTarget.formId)
        }
    }

    override fun showTitle(id: String) {
        val mainFragment = fragmentManager.findFragmentById(R.id.mainContainer)
        val fragment = fragmentManager.findFragmentById(R.id.overlayContainer)
        val isFormVisible = mainFragment is MonopolyFormFragment
        // If the form is showing with the high-price card in the overlay's bottom slide, the
        // navigator moves to age verification when that fragment is already present; otherwise it
        // goes back.
        if (isFormVisible && (fragment as? BottomSlideFragment)?.containedFragment is MonopolyNonFoodHighPriceCardFragment) {
            if (fragmentManager.hasFragment(MonopolyAgeVerificationFragment::class.java)) {
                navigator.navigate(MonopolyAgeVerificationFragment::class.java.canonicalName)
            } else navigator.goBack()
            return
        }

        when {
            // From My Prizes the card is shown directly. With a sticker in the overlay the default
            // dialog opens. In any other case the action waits for the host and reopens the form
            // afterwards only if My Prizes exists.
            mainFragment is MyPrizesFragment -> navigator.showFragment(MonopolyNonFoodHighPriceCardFragment.newInstance(id))
            fragment is StickerFragment -> dialogController.openDefault(null)
            else -> dialogController.host.runWhenReady(PrizesNavigationAction(
                isOpenFormAfter = fragmentManager.hasFragment(MyPrizesFragment::class.java),
                messages = this,
                id = id
            ))
        }
    }

    override fun showSubtitle(content: String) {
        messages.openLink(content)
    }

    override fun showErrorMessage(content: String) {
        urlOpener.openPrizeDetails(content)
    }
}
