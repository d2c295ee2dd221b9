/*
 * Navigation that the daily selection screen needs: open a selected award, show an error alert or
 * open a link, besides what BackNavigator declares.
 */
package ru.ralnotra.android.feature.bigfest.daily

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.ui.ErrorMessage

interface BigfestDailyActionSelectionNavigator: BackNavigator {
    fun goToSelectedAward(action: BigfestAction.Defined)
    fun showErrorAlert(errorMessage: ErrorMessage): Unit
    fun goToLink(link: Link)
}
