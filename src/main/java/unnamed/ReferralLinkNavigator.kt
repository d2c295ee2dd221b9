/*
 * Navigation contract that adds opening a Link to back navigation and back-press handling.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link

interface ReferralLinkNavigator : BackNavigator, BackPressHandler {

    fun openLink(link: Link)
}
