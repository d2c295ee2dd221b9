/*
 * Navigation contract for the bonus alert: alert and back-press handling plus going to the
 * rate-stars screen.
 */
package ru.ralnotra.android.feature.start.loyalty.alert

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.ui.fragments.AlertNavigator

interface BonusAlertNavigator: AlertNavigator, BackPressHandler {

    fun tryGoToRateStars()
}
