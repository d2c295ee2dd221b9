/*
 * Declares the navigation actions this screen needs beyond going back, which are showing an error
 * alert and opening a link.
 */
package ru.ralnotra.android.feature.bigfest.secret.second_spin

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.ErrorMessage

interface BigfestSurpriseAwardChooserNavigator : BackNavigator {

    fun showErrorAlert(message: ErrorMessage)
    fun goToLink(link: Link)
}
