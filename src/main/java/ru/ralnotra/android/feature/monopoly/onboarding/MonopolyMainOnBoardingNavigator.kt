/*
 * Navigation contract for the onboarding screen: back navigation, back-press handling and opening
 * a Link.
 */
package ru.ralnotra.android.feature.monopoly.onboarding

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link

interface MonopolyMainOnBoardingNavigator : BackNavigator, BackPressHandler {

    fun goToLink(link: Link)
}
