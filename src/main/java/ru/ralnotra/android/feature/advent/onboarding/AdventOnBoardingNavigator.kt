/*
 * Navigation contract for the onboarding screen: back navigation, back-press handling, and opening
 * a given Link.
 */
package ru.ralnotra.android.feature.advent.onboarding

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link

internal interface AdventOnBoardingNavigator : BackNavigator, BackPressHandler {

    fun goToLink(link: Link)
}
