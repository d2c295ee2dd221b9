/*
 * Mirrors the consumed-award navigator for expired awards. The Link is handed to its openLink
 * extension along with the injected LinkNavigationHelper.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardExpiredNavigator

class BigfestAwardExpiredNavigatorImpl(
    private val linkNavigationHelper: LinkNavigationHelper
) : BigfestAwardExpiredNavigator {
    override fun goToLink(link: Link) = link.openLink(linkNavigationHelper)
}
