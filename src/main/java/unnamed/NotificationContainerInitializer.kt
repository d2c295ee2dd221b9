/*
 * When notificationContainer holds anything other than a CopiedAlertFragment, including nothing at
 * all since null fails the is-check, a new one is passed to navigator.popFragment with
 * hideStackHost false.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R

class NotificationContainerInitializer(
    val navigator: FragmentNavigatorProxy,
    val fragmentManager: FragmentManager,
) : NotificationInitializer {

    override fun initialize() {
        if (fragmentManager.findFragmentById(R.id.notificationContainer) !is CopiedAlertFragment) {
            val copiedAlert = CopiedAlertFragment()
            navigator.popFragment(copiedAlert, false)
        }
    }
}
