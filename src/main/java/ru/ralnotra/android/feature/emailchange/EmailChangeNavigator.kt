/*
 * Navigation contract for this screen: going back, or confirming an entered email.
 */
package ru.ralnotra.android.feature.emailchange

import ru.ralnotra.android.common.coupling.BackNavigator

interface EmailChangeNavigator : BackNavigator {

    fun goToEmailConfirm(email: String)
}
