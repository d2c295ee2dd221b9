/*
 * Screen contract that a presenter drives to set header texts, open a form target and report
 * errors, with back handling from BackPressHandler.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

interface MonopolyFormView : BackPressHandler {

    fun showTitle(value: String)
    fun showSubtitle(value: String)
    fun openForm(target: MonopolyFormTarget)
    fun showErrorMessage(message: String)
}
