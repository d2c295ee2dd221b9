/*
 * Navigation contract for Bigfest content: open a link, show an error screen, run a defined
 * action, or go back.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction

interface BigfestNavigator : BackNavigator {

    fun openLink(link: Link)

    fun openScreen(errorMessage: ErrorMessage)

    fun handleBigfestAction(action: BigfestAction.Defined)
}
