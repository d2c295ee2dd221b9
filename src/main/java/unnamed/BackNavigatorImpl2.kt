/*
 * Handles navigation for the prize feature. showMessage builds a PrizeInfoFragment and shows it
 * through the fragment navigator proxy, links open through the activity navigator, and both goBack
 * variants forward to the same proxy. Back-press handling is delegated entirely to the supplied
 * handler.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.prize.info.PrizeInfoFragment

import android.os.Bundle

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.open

class BackNavigatorImpl2(
    private val activityNavigator: ActivityNavigator,
    private val navigator: FragmentNavigatorProxy,
    backPressHandler: BackPressHandlerImpl
) : PrizesNavigator, BackPressHandler by backPressHandler, BackNavigator {

    override fun showMessage(message: String) {
        PrizeInfoFragment().apply {
            // The message is passed as the prizeId argument, together with an info flag of false.
            arguments = Bundle().apply {
                putString("prizeId", message)
                putBoolean("info", false)
            }
        }.also {
            navigator.showFragmentWithDefaults(fragment = it)
        }
    }

    override fun openLink(link: Link) {
        link.open(activityNavigator)
    }

    override fun goBack() {
        navigator.goBack()
    }

    override fun goBack(function: (() -> Unit)?) {
        navigator.goBack(function)
    }
}
