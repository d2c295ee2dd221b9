/*
 * Ends the email-change flow by popping the fragment back stack past the entry named after
 * EmailChangeFragment. Help requests are forwarded to the shared HelpInNavigator, and back calls
 * go to navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.HelpInNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.emailchange.EmailChangeFragment
import ru.ralnotra.android.feature.emailchange.result.EmailChangeResultNavigator

class EmailChangeResultNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val helpInNavigator: HelpInNavigator,
    private val fragmentManager: FragmentManager
) : EmailChangeResultNavigator, BackNavigator by navDelegate {

    override fun closeEmailChanging() {
        val backStackCount = fragmentManager.backStackEntryCount
        // The scan makes sure the named entry exists before the inclusive pop. For example, with
        // entries [Main, EmailChangeFragment, Result], index 1 matches, and the pop removes both
        // it and Result.
        for (i in 0 until backStackCount) {
            val entry: FragmentManager.BackStackEntry = fragmentManager.getBackStackEntryAt(i)
            if (entry.name == EmailChangeFragment::class.java.canonicalName) {
                fragmentManager.popBackStack(
                    EmailChangeFragment::class.java.canonicalName,
                    POP_BACK_STACK_INCLUSIVE
                )
                return
            }
        }
        // If no entry carries that name, only the topmost entry is popped.
        fragmentManager.popBackStack()
    }

    override fun goToHelp() = helpInNavigator.goToHelp()
}
