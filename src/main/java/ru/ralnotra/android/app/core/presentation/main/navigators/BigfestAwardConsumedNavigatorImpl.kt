/*
 * Handles the consumed-award screen's single route. The given Link is opened through its openLink
 * extension with the injected LinkNavigationHelper, and that extension decides how.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardConsumedNavigator

class BigfestAwardConsumedNavigatorImpl(
    private val linkNavigationHelper: LinkNavigationHelper
) : BigfestAwardConsumedNavigator {
    override fun goToLink(link: Link) = link.openLink(linkNavigationHelper)
}
