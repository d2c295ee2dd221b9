/*
 * Lets the award-expired fragment open a link emitted by its view model.
 */
package ru.ralnotra.android.feature.bigfest.selected

import ru.ralnotra.android.common.model.Link

interface BigfestAwardExpiredNavigator {

    fun goToLink(link: Link)
}
