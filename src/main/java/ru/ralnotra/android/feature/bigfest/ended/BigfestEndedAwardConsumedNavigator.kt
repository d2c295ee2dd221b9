/*
 * Declares how this panel opens a link chosen by its view model.
 */
package ru.ralnotra.android.feature.bigfest.ended

import ru.ralnotra.android.common.model.Link

internal interface BigfestEndedAwardConsumedNavigator {

    fun goToLink(link: Link)
}
