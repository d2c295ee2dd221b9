/*
 * Navigation contract for the surprise-award preloader, adding link opening and error alerts to
 * back navigation.
 */
package ru.ralnotra.android.feature.bigfest.secret

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.ErrorMessage

interface BigfestSurpriseAwardPreloaderNavigator : BackNavigator {

    fun goToLink(link: Link)

    fun showErrorAlert(error: ErrorMessage)
}
