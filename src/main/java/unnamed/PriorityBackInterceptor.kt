/*
 * Back-press handler that first tries to dismiss a notification with animation; if nothing was
 * dismissed, it returns whatever fragment.navigate(null, true) reports.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressInterceptor

class PriorityBackInterceptor(
    private val fragment: FragmentNavigator
) : BackPressInterceptor() {

    override val priority: Int = -1

    override fun onBackPress(): Boolean {
        var isEventHandled = fragment.dismissNotification(withOutAnim = false)
        if (isEventHandled) return true
        isEventHandled = fragment.navigate(null, true)
        return isEventHandled
    }
}
