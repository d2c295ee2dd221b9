/*
 * Navigation contract adding titled URL opening and time-based navigation to back navigation.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator

interface TimeAndLinkNavigator : BackNavigator {
    fun openUrl(url: String, title: String)

    fun navigateToTime(time: Long)
}
