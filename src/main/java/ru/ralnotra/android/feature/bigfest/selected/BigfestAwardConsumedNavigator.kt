/*
 * Lets the used-award screen hand link opening to outside navigation code.
 */
package ru.ralnotra.android.feature.bigfest.selected

import ru.ralnotra.android.common.model.Link

interface BigfestAwardConsumedNavigator {

    fun goToLink(link: Link)
}
