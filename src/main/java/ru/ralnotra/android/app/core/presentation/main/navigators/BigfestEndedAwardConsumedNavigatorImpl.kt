/*
 * Opens the link from the consumed ended-bigfest award screen through LinkNavigationHelper, which
 * is its only navigation action.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.openLink
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.bigfest.ended.BigfestEndedAwardConsumedNavigator

class BigfestEndedAwardConsumedNavigatorImpl(
        private val linkNavigationHelper: LinkNavigationHelper
) : BigfestEndedAwardConsumedNavigator {
    override fun goToLink(link: Link) {
        link.openLink(linkNavigationHelper)
    }
}
