/*
 * Navigation contract for onboarding. It combines back navigation and back-press handling with
 * opening a Link.
 */
package ru.ralnotra.android.bigfest.onboarding

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link

interface BigFestOnBoardingNavigator : BackNavigator, BackPressHandler {
    fun goToLink(link: Link)
}
